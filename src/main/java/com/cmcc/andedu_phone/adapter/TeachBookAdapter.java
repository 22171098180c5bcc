/*
 * Lists subjects; each row holds a grid of book editions, and at most one edition per subject is
 * selected. The row header shows the selected edition's version and semester label in blue with a
 * check icon, or the default text when none is selected. Tapping an edition toggles it and clears
 * the subject's other editions, then counts selected editions across all subjects. It posts a
 * TeachBookNumberEvent with the subject count and that total on the default EventBus, and redraws.
 * Selection state lives in the BookItem objects of the list the caller passed in.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.mine.BookItem;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.bean.mine.TeachBookNumberEvent;
import com.cmcc.andedu_phone.utils.ImageUtil;
import com.cmcc.andedu_phone.widget.CustomGridView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeachBookAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller; the grid click handler changes its BookItem selection flags in
     * place.
     */
    private List<TeachBook> teachBookArrayList;
    private LayoutInflater mLayoutInflater;
    public TeachBookAdapter(Context context, List<TeachBook> teachBookArrayList){
        this.context=context;
        this.teachBookArrayList=teachBookArrayList;
        mLayoutInflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return teachBookArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return teachBookArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= mLayoutInflater.inflate(R.layout.teachbookadapter_item,null);
            viewHolder=new ViewHolder();
            viewHolder.tv_teachbook_name= (TextView) convertView.findViewById(R.id.tv_teachbook_name);
            viewHolder.gridView= (CustomGridView) convertView.findViewById(R.id.gridView);
            viewHolder.tv_choice= (TextView) convertView.findViewById(R.id.tv_choice);
            viewHolder.iv_teachbook_choice= (ImageView) convertView.findViewById(R.id.iv_teachbook_choice);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_teachbook_name.setText(teachBookArrayList.get(position).getSubjectname());
        // The default text, color and icon are set before the loop, so a subject with an empty
        // book list still clears what a recycled row showed.
        viewHolder.tv_choice.setText("未设置");
        viewHolder.tv_choice.setTextColor(context.getResources().getColor(R.color.set_text));
        viewHolder.iv_teachbook_choice.setVisibility(View.GONE);
        // Stops at the first selected edition; for unselected ones the else branch applies the
        // defaults again until a selection is found.
        for (int i=0;i<teachBookArrayList.get(position).getBookList().size();i++){
            if (teachBookArrayList.get(position).getBookList().get(i).isSelect()){
               viewHolder.tv_choice.setText(teachBookArrayList.get(position).getBookList().get(i).getVer_name()+"-"+teachBookArrayList.get(position).getBookList().get(i).getSemester_name());
                viewHolder.tv_choice.setTextColor(context.getResources().getColor(R.color.edu_blue));
                viewHolder.iv_teachbook_choice.setVisibility(View.VISIBLE);
                break;
            }else {
                viewHolder.tv_choice.setText("未设置");
                viewHolder.tv_choice.setTextColor(context.getResources().getColor(R.color.set_text));
                viewHolder.iv_teachbook_choice.setVisibility(View.GONE);
            }
        }

        // A new grid adapter is built on each bind, capturing this row's position.
        viewHolder.gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return teachBookArrayList.get(position).getBookList().size();
            }

            @Override
            public Object getItem(int position1) {
                return teachBookArrayList.get(position).getBookList().get(position1);
            }

            @Override
            public long getItemId(int position1) {
                return position1;
            }

            @Override
            public View getView(final int position1, View convertView1, ViewGroup parent1) {
                Holder vholder=null;
                if (convertView1==null){
                    convertView1=mLayoutInflater.inflate(R.layout.teachbookadapter_item_item,null);
                    vholder=new Holder();
                    vholder.iv_pic= (ImageView) convertView1.findViewById(R.id.iv_pic);
                    vholder.tv_booKName= (TextView) convertView1.findViewById(R.id.tv_booKName);
                    vholder.im_choice= (ImageView) convertView1.findViewById(R.id.im_choice);
                    convertView1.setTag(vholder);
                }else {
                    vholder= (Holder) convertView1.getTag();
                }
                // A null or empty cover URL falls back to the default image instead of loading
                // from the web.
                if (teachBookArrayList.get(position).getBookList().get(position1).getSemester_url()!=null&&!"".equals(teachBookArrayList.get(position).getBookList().get(position1).getSemester_url())){
                    ImageUtil.displayWebImage(teachBookArrayList.get(position).getBookList().get(position1).getSemester_url(), vholder.iv_pic);
                }else {
                    vholder.iv_pic.setImageResource(R.mipmap.csd_default);
                }
                vholder.tv_booKName.setText(teachBookArrayList.get(position).getBookList().get(position1).getVer_name() + "-" + teachBookArrayList.get(position).getBookList().get(position1).getSemester_name());
                // A selected edition gets blue text and a visible check icon; otherwise both are
                // reset for the recycled cell.
                if (teachBookArrayList.get(position).getBookList().get(position1).isSelect()){
                    vholder.tv_booKName.setTextColor(context.getResources().getColor(R.color.edu_blue));
                    vholder.im_choice.setVisibility(View.VISIBLE);
                }else {
                    vholder.tv_booKName.setTextColor(context.getResources().getColor(R.color.set_text));
                    vholder.im_choice.setVisibility(View.GONE);
                }
                return convertView1;
            }
        });
        // viewHolder is assigned on two paths, so a final copy is needed for the anonymous
        // listener to capture it.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // With editions A, B, C and B selected, tapping C sets A and B false and C true;
                // tapping C again clears it, leaving none selected.
                for (int i=0;i<teachBookArrayList.get(position).getBookList().size();i++){
                    if (position1==i){
                        if (teachBookArrayList.get(position).getBookList().get(i).isSelect()){
                            teachBookArrayList.get(position).getBookList().get(i).setSelect(false);
                        }else {
                            teachBookArrayList.get(position).getBookList().get(i).setSelect(true);
                            // Updates the header label at once; the notifyDataSetChanged below
                            // rebinds the row from the flags anyway.
                            finalViewHolder.tv_choice.setText(teachBookArrayList.get(position).getBookList().get(i).getVer_name() + "-" + teachBookArrayList.get(position).getBookList().get(i).getSemester_name());
                        }
                    }else {
                        teachBookArrayList.get(position).getBookList().get(i).setSelect(false);
                    }
                }
                // The number of subjects in the list, whether or not any edition is selected.
                int theacherNumbers=teachBookArrayList.size();
                int bookNumbers=0;
                // Counts selected editions in all subjects, e.g. three subjects with a selection
                // in two of them post (3, 2).
                for (int j=0;j<teachBookArrayList.size();j++){
                    for (int k=0;k<teachBookArrayList.get(j).getBookList().size();k++){
                        if (teachBookArrayList.get(j).getBookList().get(k).isSelect()){
                            bookNumbers++;
                        }
                    }
                }
                // Subscribers to the default EventBus get the two counts after each tap, before
                // the rows redraw.
                EventBus.getDefault().post(new TeachBookNumberEvent(theacherNumbers,bookNumbers));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Holds the cover, label and check views of one edition cell.
     */
    static class Holder{
        private ImageView iv_pic;
        private TextView tv_booKName;
        private ImageView im_choice;
    }

    /**
     * Holds the subject name, selected label, check icon and edition grid of one subject row.
     */
    static class ViewHolder {
        private TextView tv_teachbook_name;
        private ImageView iv_teachbook_choice;
        private CustomGridView gridView;
        private TextView tv_choice;
    }
}
