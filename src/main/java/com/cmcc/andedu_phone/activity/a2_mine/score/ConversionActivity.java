package com.cmcc.andedu_phone.activity.a2_mine.score;

import android.os.Bundle;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_integral.MyScoreBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.databinding.A2ActivityConversionBinding;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;

import java.util.HashMap;

/**
 * @类名: ConversionActivity
 * @功能描述: 积分兑换，显示当前可用积分；“赚积分”回到我的积分页
 */
public class ConversionActivity extends BaseActivity {
    private static final String TAG = "ConversionActivity";
    private A2ActivityConversionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = A2ActivityConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleWhite("积分兑换");
        binding.tvGetScore.setOnClickListener(v -> finish());
        initScore();
    }

    /**
     * 获取我的积分
     */
    private void initScore() {
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_SCORE, Request.Method.POST, new HashMap<>(), true,
                response -> {
                    if (response.optInt("result") == 0) {
                        MyScoreBean myScoreBean = GsonUtil.parseJsonWithGson(response.toString(), MyScoreBean.class);
                        if (myScoreBean != null && myScoreBean.getBody() != null) {
                            binding.tvScore.setText(String.valueOf(myScoreBean.getBody().getIntegral()));
                        }
                    } else {
                        ToastUtils.showToast(this, response.optString("desc"));
                    }
                }, error -> StatusUtils.handleError(error, this));
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
