/*
 * Hosts a ClassSpaceAlbumFragment in album-choosing mode for one class, whose id and name arrive
 * as extras set by getIntent.
 */
package com.cmcc.andedu_phone.activity.home.classspace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.classspace.ClassSpaceAlbumFragment;

public class ClassSpaceAlbumActivity extends BaseActivity {
    private LinearLayout container;
    private String className;
    private long classId;

    /**
     * Extras are stored under "key_classid" and "key_class_name", the keys onCreate reads back.
     */
    public static Intent getIntent(Context context, long classId, String className) {
        Intent intent = new Intent(context,ClassSpaceAlbumActivity.class);
        intent.putExtra("key_classid",classId);
        intent.putExtra("key_class_name",className);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classs_space_album);
        container = (LinearLayout) findViewById(R.id.ly_container);
        if (getIntent() != null) {
            // classId falls back to 0 when the extra is absent. A missing or empty name gives a
            // plain album title instead of name + "的相册".
            classId = getIntent().getLongExtra("key_classid",0L);
            className = getIntent().getStringExtra("key_class_name");
        }
        if (!TextUtils.isEmpty(className)) {
            setTitle(className + "的相册");
        } else {
            setTitle("相册");
        }

        // When state is restored, the FragmentManager re-adds the fragment on its own; adding it
        // again here would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ClassSpaceAlbumFragment fragment = ClassSpaceAlbumFragment.newInstanceChoose(classId, className, "action_choosealbum");
        transaction.add(R.id.ly_container,fragment);
        transaction.commitAllowingStateLoss();
    }
}
