package com.cmcc.andedu_phone.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.resource.ResourceListActivity;
import com.cmcc.andedu_phone.base.BasePagerFragment;

/**
 * 资源页签下的一个学科页：资源分类入口，点击后按当前筛选（学段、学科、教材、年级、学期）打开资源列表
 */
public class ResourceViewPageFragment extends BasePagerFragment {

    private static final int[] ITEM_IDS = {R.id.ll_document, R.id.ll_paper, R.id.ll_video, R.id.rl_item_course,
            R.id.rl_item_courseware, R.id.rl_item_material, R.id.rl_item_plan, R.id.rl_item_small,
            R.id.rl_item_subject, R.id.rl_item_teach};
    private static final String[] ITEM_TITLES = {"文档", "试卷", "视频", "课程", "课件", "素材", "教案", "微课", "专题", "教学"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_viewpage, container, false);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            final int index = i;
            view.findViewById(ITEM_IDS[i]).setOnClickListener(v -> openList(index));
        }
        return view;
    }

    private void openList(int index) {
        SharedPreferences sp = getActivity().getSharedPreferences("RESOURCEDATABASE", Context.MODE_PRIVATE);
        Intent intent = new Intent(getActivity(), ResourceListActivity.class);
        intent.putExtra("phaseId", sp.getString("sectionLableId", ""));
        intent.putExtra("subjectId", sp.getString("subjectLableId", ""));
        intent.putExtra("versionId", sp.getString("materiaLableId", ""));
        intent.putExtra("gradeId", sp.getString("gradeLableId", ""));
        intent.putExtra("termId", sp.getString("termLableId", ""));
        intent.putExtra("title", ITEM_TITLES[index]);
        intent.putExtra("type", String.valueOf(index + 1));
        startActivity(intent);
    }
}
