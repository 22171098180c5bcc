/*
 * Shows one fixed multiple-choice question in five WebViews: the HTML question text and four
 * answer options, all hard-coded in fields. onCreate sets the layout and title, then initView
 * binds each WebView and loads its string as UTF-8 HTML.
 */
package com.cmcc.andedu_phone.activity.main;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.widget.AndroidWindow;

/**
 * 作业详情
 */
public class JobDetailActivity extends BaseActivity{
    /**
     * Question HTML with line breaks and an img tag; the WebView fetches the image from its src
     * while rendering.
     */
    private String strContent = "\u5982\u56fe\uff0c\u76f4\u7ebfEF\u5206\u522b\u4ea4AB\uff0cCD\u4e8eE\uff0cF\u4e24\u70b9\uff0c\u2220BEF\u7684\u5e73\u5206\u7ebf\u4ea4CD\u4e8e\u70b9G\uff0c\u82e5\u2220EFG\uff1d72\u00b0\uff0c\u2220AEM\uff1d108\u00b0\uff0c\u5219\u2220EGF\u7b49\u4e8e\uff08\u3000\u3000\uff09\uff0e <br/>  <br/><img align=\"absmiddle\"  width=92 height=93  src=\"http://content.example/question/image/201407301142369451.png\" >";
    /**
     * The four answer options, each loaded into its own WebView.
     */
    private String strA = "36\u00b0";
    private String strB = "54\u00b0";
    private String strC = "72\u00b0";
    private String strD = "108\u00b0";

    private WebView webviewContent;
    private WebView aAnswer;
    private WebView bAnswer;
    private WebView cAnswer;
    private WebView dAnswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_job_detail);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.send_job);
        initView();

    }

    public void initView(){
        webviewContent= (WebView) findViewById(R.id.webview_content);
        WebSettings wSettings =webviewContent.getSettings();
        // UTF-8 is set both as the default encoding and in the MIME type so non-ASCII text
        // renders; the null encoding argument means the data is not read as base64.
        wSettings.setDefaultTextEncodingName("UTF-8");
        webviewContent.loadData(strContent, "text/html; charset=UTF-8", null);

        // The four option views repeat the same steps as the question view, each with its own
        // string.
        aAnswer= (WebView) findViewById(R.id.a_answer);
        WebSettings wSettingsAnswer =aAnswer.getSettings();
        wSettingsAnswer.setDefaultTextEncodingName("UTF-8");
        aAnswer.loadData(strA, "text/html; charset=UTF-8", null);

        bAnswer= (WebView) findViewById(R.id.b_answer);
        WebSettings wSettingsAnswerb =bAnswer.getSettings();
        wSettingsAnswerb.setDefaultTextEncodingName("UTF-8");
        bAnswer.loadData(strB, "text/html; charset=UTF-8", null);

        cAnswer= (WebView) findViewById(R.id.c_answer);
        WebSettings wSettingsAnswerc =cAnswer.getSettings();
        wSettingsAnswerc.setDefaultTextEncodingName("UTF-8");
        cAnswer.loadData(strC, "text/html; charset=UTF-8", null);

        dAnswer= (WebView) findViewById(R.id.d_answer);
        WebSettings wSettingsAnswerd =dAnswer.getSettings();
        wSettingsAnswerd.setDefaultTextEncodingName("UTF-8");
        dAnswer.loadData(strD, "text/html; charset=UTF-8", null);
    }

}
