package com.cmcc.andedu_phone.activity.a2_message.ln;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean.BodyBean.SchoolListBean;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean;

import java.util.List;

/**
 * 学校 - 教师组 - 教师 三级选择列表。学校是外层分组，每个教师组是一个内嵌的 CustomExpandableListView。
 * 勾选上级会勾选全部下级，下级全部勾选时上级随之勾选；每次变化都通知 RefreshUpdateData。
 */
public class ExpandListViewAdapter extends BaseExpandableListAdapter {

    public interface RefreshUpdateData {
        void onRefreshData(int groupPosition, boolean isCheck);
    }

    private List<SchoolListBean> list;
    private Context context;
    private RefreshUpdateData refreshUpdateData;

    public ExpandListViewAdapter(List<SchoolListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setRefreshUpdateData(RefreshUpdateData refreshUpdateData) {
        this.refreshUpdateData = refreshUpdateData;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TeacherGroupInfoListBean> groups = list.get(groupPosition).getTeacherGroupInfoList();
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getTeacherGroupInfoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_lv_first, parent, false);
        }
        final SchoolListBean school = list.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv)).setText(school.getSchoolName());
        ((ImageView) convertView.findViewById(R.id.indicator)).setSelected(isExpanded);
        CheckBox cb = convertView.findViewById(R.id.cb);
        cb.setChecked(school.isCheck());
        cb.setOnClickListener(v -> {
            boolean isCheck = ((CheckBox) v).isChecked();
            school.setCheck(isCheck);
            List<TeacherGroupInfoListBean> groups = school.getTeacherGroupInfoList();
            if (groups != null) {
                for (TeacherGroupInfoListBean group : groups) {
                    checkGroup(group, isCheck);
                }
            }
            refresh(groupPosition, isCheck);
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomExpandableListView listView = convertView instanceof CustomExpandableListView
                ? (CustomExpandableListView) convertView : new CustomExpandableListView(context);
        listView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setGroupIndicator(null);
        Object current = listView.getExpandableListAdapter();
        if (current instanceof TeacherGroupAdapter
                && ((TeacherGroupAdapter) current).group == getChild(groupPosition, childPosition)) {
            ((TeacherGroupAdapter) current).notifyDataSetChanged();
        } else {
            listView.setAdapter(new TeacherGroupAdapter(groupPosition, childPosition));
        }
        return listView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static void checkGroup(TeacherGroupInfoListBean group, boolean isCheck) {
        group.setCheck(isCheck);
        if (group.getTeaList() != null) {
            for (TeaListBean teacher : group.getTeaList()) {
                teacher.setCheck(isCheck);
            }
        }
    }

    private void refresh(int groupPosition, boolean isCheck) {
        notifyDataSetChanged();
        if (refreshUpdateData != null) {
            refreshUpdateData.onRefreshData(groupPosition, isCheck);
        }
    }

    /**
     * 一个教师组及其教师
     */
    private class TeacherGroupAdapter extends BaseExpandableListAdapter {
        private SchoolListBean school;
        private TeacherGroupInfoListBean group;
        private int schoolPosition;

        TeacherGroupAdapter(int schoolPosition, int groupPosition) {
            this.schoolPosition = schoolPosition;
            this.school = list.get(schoolPosition);
            this.group = school.getTeacherGroupInfoList().get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return group.getTeaList() == null ? 0 : group.getTeaList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return group;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return group.getTeaList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_lv_second, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv)).setText(group.getGroupName());
            ((ImageView) convertView.findViewById(R.id.indicator)).setSelected(isExpanded);
            CheckBox cb = convertView.findViewById(R.id.cb);
            cb.setChecked(group.isCheck());
            cb.setOnClickListener(v -> {
                boolean isCheck = ((CheckBox) v).isChecked();
                checkGroup(group, isCheck);
                updateSchool();
                refresh(schoolPosition, isCheck);
            });
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_lv_third, parent, false);
            }
            final TeaListBean teacher = group.getTeaList().get(childPosition);
            ((TextView) convertView.findViewById(R.id.tv)).setText(teacher.getTeacherName());
            CheckBox cb = convertView.findViewById(R.id.cb);
            cb.setChecked(teacher.isCheck());
            cb.setOnClickListener(v -> {
                boolean isCheck = ((CheckBox) v).isChecked();
                teacher.setCheck(isCheck);
                boolean all = true;
                for (TeaListBean bean : group.getTeaList()) {
                    all &= bean.isCheck();
                }
                group.setCheck(all);
                updateSchool();
                refresh(schoolPosition, isCheck);
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        // 教师组全部勾选时学校才勾选
        private void updateSchool() {
            boolean all = true;
            for (TeacherGroupInfoListBean bean : school.getTeacherGroupInfoList()) {
                all &= bean.isCheck();
            }
            school.setCheck(all);
        }
    }
}
