/*
 * Backs a single-choice list of user roles. Each row shows a role name, and the row at the
 * selected index gets blue text and a visible check image. The roles come either from a fixed
 * teacher, student and parent set built from RoleTypeEnum, or from an array the caller supplies.
 * setCurrentRole maps a role id to its position. Nothing here redraws, so a new selection appears
 * only after the list is refreshed.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

/**
 * 身份选择列表adapter
 */
public class LoginRoleListAdapter extends BaseAdapter {
    private RoleInfo[] roleInfoArray ;

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Position of the selected row; the starting value of -1 matches no row, so nothing is
     * highlighted.
     */
    private int index = -1;

    public LoginRoleListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        initRoleData();
    }

    /**
     * Throws IllegalArgumentException for a null or empty array.
     */
    public LoginRoleListAdapter(Context context ,RoleInfo[] roleInfoArray) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.roleInfoArray = roleInfoArray;

        if(roleInfoArray == null || roleInfoArray.length <= 0){
            throw new IllegalArgumentException("角色数组不能为空");
        }
    }
    
    private void initRoleData(){
        // This order fixes the positions: teacher 0, student 1, parent 2.
        roleInfoArray = new RoleInfo[3];
        roleInfoArray[0] = new RoleInfo(RoleTypeEnum.ROLE_TYPE_TEACHER.getValue(),RoleTypeEnum.ROLE_TYPE_TEACHER.getRoleName());
        roleInfoArray[1] = new RoleInfo(RoleTypeEnum.ROLE_TYPE_STUDENT.getValue(),RoleTypeEnum.ROLE_TYPE_STUDENT.getRoleName());
        roleInfoArray[2] = new RoleInfo(RoleTypeEnum.ROLE_TYPE_PARENT.getValue(),RoleTypeEnum.ROLE_TYPE_PARENT.getRoleName());
    }
    
    
    public void setIndex(int index){
        this.index = index;
    }

    
    /**
     * Scans every role and keeps the last position whose id matches. With the default roles,
     * passing the student id sets index 1. An id with no match leaves the previous index
     * unchanged.
     */
    public void setCurrentRole(int roleId){
        LogUtils.i("roleId="+roleId);
        int i = 0 ;
        for(RoleInfo roleInfo : roleInfoArray){
            if(roleInfo.roleId == roleId){
                setIndex(i);
            }
            i++;
        }
    }
    
    @Override
    public int getCount() {
        if(roleInfoArray != null){
            return roleInfoArray.length;
        }
        
        return 0;
    }

    @Override
    public RoleInfo getItem(int position) {
        return roleInfoArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.mine_main_role_dialog_item, parent, false);
            holder = new ViewHolder();
            holder.nameTv = (TextView)convertView.findViewById(R.id.tv);
            holder.selImg = (ImageView)convertView.findViewById(R.id.sel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        
        RoleInfo item = roleInfoArray[position];
        holder.nameTv.setText(item.roleName);
        // Both branches set the color and the check visibility, so a recycled row does not keep
        // another row's highlight.
        if(index == position){
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.edu_blue));
            holder.selImg.setVisibility(View.VISIBLE);
        }else{
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.mine_main_dialog_item_textcolor_selecter));
            holder.selImg.setVisibility(View.GONE);
        }
        
        return convertView;
    }

    public class ViewHolder{
        public TextView nameTv;
        public ImageView selImg;
        
    }

    public static class RoleInfo{
        public int roleId;
        public String roleName;
        public RoleInfo(int roleId, String roleName) {
            super();
            this.roleId = roleId;
            this.roleName = roleName;
        }
        
    }
    
}
