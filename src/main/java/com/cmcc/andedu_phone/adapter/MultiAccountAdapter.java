/*
 * Lists a caller's accounts, one bind_account_item row each, labeled with a 1-based number and the
 * account value; a null list shows no rows.
 */
package com.cmcc.andedu_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.bean.login.MultiAccount;

import java.util.List;

public class MultiAccountAdapter extends BaseAdapter {

    private Context context;
    private List<MultiAccount> accounts;
    private LayoutInflater inflater;

    public MultiAccountAdapter(Context context, List<MultiAccount> accounts) {
        this.context = context;
        this.accounts = accounts;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return accounts == null? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, so the root layout params from its XML are not
            // applied.
            convertView = inflater.inflate(R.layout.bind_account_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text view is looked up again on every bind, including for recycled rows.
        holder.accountTv = (TextView) convertView.findViewById(R.id.tv_account);
        MultiAccount account = accounts.get(position);
        // At position 0 with account abc the row shows 账号1: abc.
        holder.accountTv.setText("账号" + (position+1) + ": " + account.getAccount());
        return convertView;
    }

    class ViewHolder {
        private TextView accountTv;
    }
}
