/*
 * Turns bracketed emoticon codes in chat text into inline face images and wires up the face picker
 * panels. A static block pairs FACE_TEXTS with FACE_IMAGE_IDS by index into the shared FACES list
 * and the FACES_MAP lookup. replaceFace scans text with PATTERN_FACE, looks each match up in
 * FACES_MAP and covers it with an ImageSpan built by getImageSpan. The two install overloads hand
 * FACES to the view with id gif_face_panel, either as paged fragments or as one list adapter,
 * while toggleFacePanel and filterFace work on their own.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.FaceListAdapter;
import com.cmcc.andedu_phone.fragment.main.GifFacePagerFragment;
import com.cmcc.andedu_phone.widget.GifFacePanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GifFaceUtils {

    public  Boolean setsmall_flag = false;

    /**
     * face texts, in the same order as FACE_IMAGE_IDS
     */
    public static final String[] FACE_TEXTS = {
            "[雪花]",
            "[雪人]",
            "[温暖帽子]" ,
            "[手套]",
            "[围脖]",
            "[圣诞树]",
            "[圣诞帽]",
            "[药]" ,
            "[落叶]",
            "[礼花]",
            "[淘气]",
            "[有爱]",
            "[织]",
            "[神马]",
            "[浮云]",
            "[给力]",
            "[围观]",
            "[威武]",
            "[熊猫]",
            "[兔子]",
            "[奥特曼]",
            "[囧]",
            "[互粉]",
            "[礼物]",
            "[呵呵]",
            "[嘻嘻]",
            "[哈哈]",
            "[可爱]",
            "[可怜]",
            "[抠鼻]",
            "[吃惊]",
            "[害羞]",
            "[挤眼]",
            "[闭嘴]",
            "[鄙视]",
            "[爱你]",
            "[泪]",
            "[偷笑]",
            "[亲亲]",
            "[生病]",
            "[太开心]",
            "[懒得理你]",
            "[右哼哼]",
            "[左哼哼]",
            "[嘘]",
            "[衰]",
            "[委屈]",
            "[吐]",
            "[打哈欠]",
            "[抱抱]",
            "[怒]",
            "[疑问]",
            "[馋嘴]",
            "[拜拜]",
            "[思考]",
            "[汗]",
            "[困]",
            "[睡觉]",
            "[钱]",
            "[失望]",
            "[酷]",
            "[花心]",
            "[哼]",
            "[鼓掌]",
            "[晕]",
            "[悲伤]",
            "[抓狂]",
            "[黑线]",
            "[阴险]",
            "[狂骂]",
            "[心]",
            "[伤心]",
            "[猪头]",
            "[ok]",
            "[耶]",
            "[good]",
            "[不要]",
            "[赞]",
            "[来]",
            "[弱]",
            "[蜡烛]",
            "[钟]",
            "[蛋糕]",
            "[话筒]",
    };

    /**
     * face images' ids
     */
    public static final int[] FACE_IMAGE_IDS = {
            R.drawable.snow_thumb,
            R.drawable.xx2_thumb,
            R.drawable.wennuanmaozi_thumb,
            R.drawable.shoutao_thumb,
            R.drawable.weijin_thumb,
            R.drawable.christree_thumb,
            R.drawable.chrishat_thumb,
            R.drawable.y_thumb,
            R.drawable.yellow_mood_thumb,
            R.drawable.bingo_thumb,
            R.drawable.bobotiaopi_thumb,
            R.drawable.totoyouai_thumb,
            R.drawable.zz2_thumb,
            R.drawable.horse2_thumb,
            R.drawable.fuyun_thumb,
            R.drawable.geili_thumb,
            R.drawable.wg_thumb,
            R.drawable.vw_thumb,
            R.drawable.panda_thumb,
            R.drawable.rabbit_thumb,
            R.drawable.otm_thumb,
            R.drawable.j_thumb,
            R.drawable.hufen_thumb,
            R.drawable.liwu_thumb,
            R.drawable.smilea_thumb,
            R.drawable.tootha_thumb,
            R.drawable.laugh,
            R.drawable.tza_thumb,
            R.drawable.kl_thumb,
            R.drawable.kbsa_thumb,
            R.drawable.cj_thumb,
            R.drawable.shamea_thumb,
            R.drawable.zy_thumb,
            R.drawable.bz_thumb,
            R.drawable.bs2_thumb,
            R.drawable.lovea_thumb,
            R.drawable.sada_thumb,
            R.drawable.heia_thumb,
            R.drawable.qq_thumb,
            R.drawable.sb_thumb,
            R.drawable.mb_thumb,
            R.drawable.ldln_thumb,
            R.drawable.yhh_thumb,
            R.drawable.zhh_thumb,
            R.drawable.x_thumb,
            R.drawable.cry,
            R.drawable.wq_thumb,
            R.drawable.t_thumb,
            R.drawable.k_thumb,
            R.drawable.bba_thumb,
            R.drawable.angrya_thumb,
            R.drawable.yw_thumb,
            R.drawable.cza_thumb,
            R.drawable.m_88_thumb,
            R.drawable.sk_thumb,
            R.drawable.sweata_thumb,
            R.drawable.sleepya_thumb,
            R.drawable.sleepa_thumb,
            R.drawable.money_thumb,
            R.drawable.sw_thumb,
            R.drawable.cool_thumb,
            R.drawable.hsa_thumb,
            R.drawable.hatea_thumb,
            R.drawable.gza_thumb,
            R.drawable.dizzya_thumb,
            R.drawable.bs_thumb,
            R.drawable.crazya_thumb,
            R.drawable.h_thumb,
            R.drawable.yx_thumb,
            R.drawable.nm_thumb,
            R.drawable.hearta_thumb,
            R.drawable.unheart,
            R.drawable.pig,
            R.drawable.ok_thumb,
            R.drawable.ye_thumb,
            R.drawable.good_thumb,
            R.drawable.no_thumb,
            R.drawable.z2_thumb,
            R.drawable.come_thumb,
            R.drawable.come_thumb,
            R.drawable.lazu_thumb,
            R.drawable.clock_thumb,
            R.drawable.cake,
            R.drawable.m_thumb,
    };

    /**
     * cached the face icons
     */
    public static List<FaceListAdapter.Face> FACES = new ArrayList<FaceListAdapter.Face>();

    /**
     * face regex pattern: word characters or Chinese characters in brackets, as in FACE_TEXTS
     */
    public static Pattern PATTERN_FACE = Pattern.compile("(\\[[\\w\\u4e00-\\u9fa5]+\\])");

    /**
     * face' texts to face icons map
     */
    public static Map<String, Integer> FACES_MAP = new HashMap<String, Integer>();
    static {
        // Runs once when the class is first initialised and pairs the arrays purely by position,
        // so they must keep the same length and order. If FACE_IMAGE_IDS were shorter, this loop
        // would throw ArrayIndexOutOfBoundsException during class initialisation, and any extra
        // ids are ignored. With 84 texts, the list and the map each end up with 84 entries. A
        // repeated text would appear twice in FACES but keep only the later id in FACES_MAP.
        for (int k = 0; k < FACE_TEXTS.length; k++) {
            FaceListAdapter.Face mFace = new FaceListAdapter.Face(FACE_TEXTS[k], FACE_IMAGE_IDS[k]);
            FACES.add(mFace);
            FACES_MAP.put(FACE_TEXTS[k], FACE_IMAGE_IDS[k]);
        }
    }

    /**
     * replace the face with icons
     */
    public static SpannableString replaceFace(Context context, String msg) {
        // Convenience form that passes 1 as the f argument.
        return replaceFace(context, msg, 1);
    }

    public void SetSmallFlag(boolean flag)
    {
        setsmall_flag = flag;
    }
    /**
     * replace the face with icons
     */
    public static SpannableString replaceFace(Context context, String msg, int f) {
        // Null input yields an empty SpannableString instead of throwing.
        if (msg == null) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(msg);
        // The pattern checks only the shape of a code, not whether it is known: "[abc]" matches
        // but is skipped below because it has no FACES_MAP entry, so it stays as plain text.
        Matcher matcher = PATTERN_FACE.matcher(msg);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            Integer imageId = FACES_MAP.get(matcher.group());
            if (imageId == null) {
                continue;
            }
            // The span covers the whole code: in "hi [哈哈]" the match runs from 3 to 7, so those
            // four characters show as one image while the underlying text is unchanged.
            // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span and text
            // inserted at the end does not.
            spannableString.setSpan(getImageSpan(context, imageId, f), start,
                    end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * draw the face drawable into a bitmap and wrap it in a centered image span
     */
    public static ImageSpan getImageSpan(Context context, int id, int f) {
        Drawable drawable = null;
        // Each call renders a new bitmap, so a message with five faces allocates five ARGB_8888
        // bitmaps, each the size of its drawable.
        drawable = context.getResources().getDrawable(id);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // The id must name a drawable with a positive intrinsic width and height, because
        // createBitmap rejects zero or negative sizes, and drawables without an intrinsic size
        // report -1.
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        // Tags the bitmap as 200 dpi, so a BitmapDrawable built with the display's resources
        // scales it by screen density / 200: a 40 px face on a 480 dpi screen is drawn at 96 px.
        bitmap.setDensity(200);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap, so the drawable fills it at 1:1.
        drawable.setBounds(0, 0, intrinsicWidth > 0 ? intrinsicWidth : 0, intrinsicHeight > 0 ? intrinsicHeight : 0);
        drawable.draw(canvas);
        ImageSpan overrideSpan = new CenterImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
        return overrideSpan;
    }

    /**
     * install face icon
     *
     * @param activity
     * @param l        item click listener
     */
    public static void install(Activity activity, GifFacePagerFragment.OnFacePagerClickListener l) {
        // Does nothing when the current layout has no gif_face_panel.
        GifFacePanelView faceView = (GifFacePanelView) activity
                .findViewById(R.id.gif_face_panel);
        if (faceView == null) {
            return;
        }

        int pageSize = 24;
        ArrayList<GifFacePagerFragment> fragments = new ArrayList<GifFacePagerFragment>();
        // Ceiling division of the face count by 24: 84 faces give 3 full pages plus a remainder of
        // 12, so 4 pages.
        int mPageCount = (FACES.size() % pageSize == 0 ? FACES.size() / pageSize : FACES.size() / pageSize + 1);
        for (int i = 0; i < mPageCount; i++) {
            // Each page fragment receives only its page index and shares the single click listener
            // l.
            GifFacePagerFragment fragment = GifFacePagerFragment.newInstance(i);
            fragment.setOnFaceClickListener(l);
            fragments.add(fragment);
        }
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here,
        // after the fragments are built. The adapter is an inner class of the panel, hence
        // faceView.new.
        faceView.setPagerAdapter(faceView.new FacePagerAdapter(((FragmentActivity) activity).getSupportFragmentManager()), fragments);


    }

    /**
     * install face list
     *
     * @param activity
     * @param l        item click listener
     */
    public static void install(Activity activity, GifFacePanelView.OnFaceClickListener l) {
        GifFacePanelView faceView = (GifFacePanelView) activity
                .findViewById(R.id.gif_face_panel);
        if (faceView == null) {
            return;
        }

        // Single-list variant: all faces go into one adapter, with no paging.
        faceView.setAdapter(new FaceListAdapter(activity, FACES));
        faceView.setOnFaceClickListener(l);
    }

    /**
     * toggle Face panel visibility
     */
    public static void toggleFacePanel(Activity activity) {
        // Uses face_panel, not the gif_face_panel id that install uses, and does nothing if the
        // layout lacks it.
        View panelView = activity.findViewById(R.id.face_panel);
        if (panelView == null) {
            return;
        }
        // Only VISIBLE counts as shown: a visible panel becomes GONE and gives up its layout
        // space, while an INVISIBLE or GONE panel becomes VISIBLE.
        if (panelView.getVisibility() == View.VISIBLE) {
            panelView.setVisibility(View.GONE);
        } else {
            panelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * filter face
     */
    public static String filterFace(String msg) {
        if (msg == null) {
            return "";
        }
        // Strips every bracketed token the pattern matches, known face or not: "hi[ok]x[foo]"
        // becomes "hix". Because \w here covers only ASCII letters, digits and underscore, text
        // such as "[a-b]" is kept.
        return PATTERN_FACE.matcher(msg).replaceAll("");
    }

}
