/*
 * Shows and edits a merchant's settings: shop logo, shop name, WeChat and Alipay accounts, and
 * freight. The fragment is the contract's view. A presenter given through setPresenter loads data
 * on every onResume and receives the picked logo path for upload. renderData caches the returned
 * item, and the click handlers read that cache. A logo pick goes from a bottom sheet through
 * TakePhoto's gallery or camera flow, with crop and compression, and ends in takeSuccess.
 * setPresenter must run before the fragment resumes, and handlers that need merchant data do
 * nothing until renderData has run once.
 */
package com.zenmelia.sgsbmall.view.mine.merchantcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.squareup.picasso.Picasso;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.thirdpart.OnLoginListener;
import com.zenmelia.sgsbmall.thirdpart.ThirdPartApi;
import com.zenmelia.sgsbmall.thirdpart.ThirdPartMode;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.mine.bindingali.BinDingAliActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Extending TakePhotoFragment is what makes takeSuccess, takeFail and takeCancel overrides of the
 * library's callbacks.
 */
public class MerchantCenterFragment extends TakePhotoFragment implements MerchantCenterContract.View{
    /**
     * The bound fields below are filled when onCreateView binds the layout and are set to null
     * again on unbind, so they can only be used between onCreateView and onDestroyView.
     */
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_shoplogo)
    ImageView imageViewShopLogo;
    @BindView(R.id.tv_shopname)
    TextView textViewShopName;
    @BindView(R.id.tv_wxacount)
    TextView textViewWxAcount;
    @BindView(R.id.tv_aliacount)
    TextView textViewAliAcount;
    @BindView(R.id.tv_feright)
    TextView textViewFeright;

    private View rootView;
    private Unbinder unbinder;
    private MerchantCenterContract.Presenter presenter;

    /**
     * Last item passed to renderData. It stays null until the first load completes, and the jump
     * handlers check for that before reading it.
     */
    private PersonalMerchantInfoItem personalMerchantInfoItem;
    /**
     * Current progress dialog, replaced by a new one on each loadProgress.
     */
    private CircleProgressDialog mCircleProgressDialog;

    /**
     * Read from shared preferences in onViewCreated. When it is null, onResume shows a toast
     * instead of loading.
     */
    private LoginUser loginUser;

    /**
     * TakePhoto instance created lazily by getTakePhoto and also stored in onViewCreated, because
     * the gallery and camera helpers read this field directly.
     */
    private TakePhoto takePhoto;

    /**
     * Path of the last image accepted in takeSuccess: the compressed path if there is one,
     * otherwise the original.
     */
    private String logoPath = "";

    private Navigator navigator;

    public static MerchantCenterFragment newInstance(){
        return new MerchantCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_merchantcenter_info, container, false);
        // Binding must happen before initToolbar, because initToolbar reads the bound toolbar and
        // title views. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void loadProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the lazily created TakePhoto so every later pick uses the same instance.
        takePhoto = getTakePhoto();
        navigator = new Navigator();
        // If this yields null, onResume will not load any data.
        loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the bindings are cleared. setPresenter must already have
        // been called, because this dereferences the field.
        presenter.stop();
        // Clears the view fields and click listeners. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code REQUEST_EDIT_FREIGHT carries a "freight"
        // extra. For example, "10" is shown as "10元". The cached item is updated too, so the next
        // edit starts from the new value.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case Constants.REQUEST_EDIT_FREIGHT:
                    String freight = data.getStringExtra("freight");
                    personalMerchantInfoItem.setFreight(freight);
                    textViewFeright.setText(freight + "元");
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the data each time the screen comes back to the front.
        if(loginUser != null){
            // The user's tid is the id passed to the presenter.
            presenter.loadMerchantInfo(loginUser.getTid());
        }else {
            showToast("登录用户信息有误，请重新登录");
        }
    }

    @Override
    public Context getApplicationContext() {
        // getContext() only returns a context while the fragment is attached, so this is usable
        // only in that window.
        return getContext().getApplicationContext();
    }

    @Override
    public void setPresenter(MerchantCenterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is preferred, then the original. If there is no image, or both paths
        // are empty, the user is asked to pick again and nothing is uploaded. For example,
        // compressPath "" and originalPath "/a.jpg" uploads "/a.jpg".
        if(result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                logoPath = result.getImage().getCompressPath();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                logoPath = result.getImage().getOriginalPath();
            } else {
                showMessage("选择图片出错，请重新选择");
                return;
            }
            // Reached only after a non-empty path has been found.
            presenter.uploadShopLogo(logoPath);
        } else {
            showMessage("选择图片出错，请重新选择");
        }
    }

    @Override
    public void uploadFail(String msg) {
        showToast(msg);
    }

    @Override
    public void renderData(PersonalMerchantInfoItem data) {
        // Cached first, so the click handlers see the new item even when some of its fields are
        // empty.
        personalMerchantInfoItem = data;
        // Each field is written only when it is non-empty, so an empty value leaves the previous
        // text or layout default in place. The logo value is a relative path appended to a fixed
        // server base, and the default logo shows while loading and on error.
        if (!StringUtils.isEmpty(data.getShopLogo())) {
            Picasso.with(getContext()).load("http://mall.example:8090/" + data.getShopLogo())
                    .placeholder(R.mipmap.default_logo)
                    .error(R.mipmap.default_logo)
                    .into(imageViewShopLogo);
        }
        if(!StringUtils.isEmpty(data.getShopName())){
            textViewShopName.setText(data.getShopName());
        }
        if(!StringUtils.isEmpty(data.getAlipay())){
            textViewAliAcount.setText(data.getAlipay());
        }
        if(!StringUtils.isEmpty(data.getWeChat())){
            textViewWxAcount.setText(data.getWeChat());
        }
        if(!StringUtils.isEmpty(data.getFreight())){
            // Same suffix format that onActivityResult uses after a freight edit.
            textViewFeright.setText(data.getFreight() + "元");
        }
    }

    @Override
    public void updateLogoSuccess(String imagePath) {
        // Same base-plus-relative-path rule as renderData, but the passed path is appended without
        // an empty check.
        Picasso.with(getContext()).load("http://mall.example:8090/" + imagePath)
                .placeholder(R.mipmap.default_logo)
                .error(R.mipmap.default_logo)
                .into(imageViewShopLogo);
    }

    @OnClick(R.id.iv_shoplogo)
    public void shopLogoClick(){
        showBottomSheetDialog();
    }

    /**
     * These views also trigger wxAcountClick. On each click the binding calls wxJumpClick first
     * and wxAcountClick second.
     */
    @OnClick({R.id.iv_wxjump, R.id.layout_wx})
    public void wxJumpClick(){
        if(personalMerchantInfoItem == null) return;
        // The first argument is 1 here and 2 in aliJumpClick. The second argument is 1 with an
        // empty account when none is set, and 2 with the current account otherwise.
        if(StringUtils.isEmpty(personalMerchantInfoItem.getWeChat())) {
            startActivity(BinDingAliActivity.getBinDingAliActivityIntent(getContext(), 1, 1, ""));
        }else {
            startActivity(BinDingAliActivity.getBinDingAliActivityIntent(getContext(), 1, 2, personalMerchantInfoItem.getWeChat()));
        }
    }

    private void thirdPartLogin(String platformName){
        ThirdPartApi api = new ThirdPartApi();
        api.setPlatform(platformName);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                Platform plat = ShareSDK.getPlatform(platform);
                ThirdPartMode mode = new ThirdPartMode();
                mode.setOpenId(plat.getDb().getUserId());
                mode.setUnionId(plat.getDb().get("unionid"));
                String data = plat.getDb().getUserId()+plat.getDb().get("unionid");
                ToastUtil.showToast(getActivity(),data);

                return true;
            }

            @Override
            public boolean cancelAuthSuccess() {
                return false;
            }

            @Override
            public void fail() {
                ToastUtil.showToast(getActivity(),"loginFail");
            }
        });
        api.login(getActivity());
    }

    /**
     * Shares its views with aliAcountClick. Both run on every click, this one first.
     */
    @OnClick({R.id.iv_alijump, R.id.layout_ali})
    public void aliJumpClick(){
        if(personalMerchantInfoItem == null) return;
        if(StringUtils.isEmpty(personalMerchantInfoItem.getAlipay())) {
            startActivity(BinDingAliActivity.getBinDingAliActivityIntent(getContext(), 2, 1, ""));
        }else {
            startActivity(BinDingAliActivity.getBinDingAliActivityIntent(getContext(), 2, 2, personalMerchantInfoItem.getAlipay()));
        }
    }

    @OnClick({R.id.iv_ferightjump, R.id.layout_freight})
    public void ferightJumpClick(){
        if(personalMerchantInfoItem == null) return;
        // A null freight is passed as an empty string, so the editor always receives a non-null
        // value.
        String freight = personalMerchantInfoItem.getFreight() == null ? "" : personalMerchantInfoItem.getFreight();
        navigator.navigateEditFreight(getActivity(), freight);
    }

    @OnClick({R.id.iv_resetpwd_jump, R.id.layout_resetpwd})
    public void resetPwdJumpClick(){
        navigator.navigateResetMerchantPwd(getActivity());
    }

    @OnClick({R.id.iv_alijump, R.id.layout_ali})
    public void aliAcountClick(){
        if(personalMerchantInfoItem != null && !StringUtils.isEmpty(personalMerchantInfoItem.getAlipay())){
        }
    }

    @OnClick({R.id.iv_wxjump, R.id.layout_wx})
    public void wxAcountClick(){
        // Runs after wxJumpClick on the same click, and asks about unbinding only when a WeChat
        // account is already set.
        if(personalMerchantInfoItem != null && !StringUtils.isEmpty(personalMerchantInfoItem.getWeChat())){
            showUnBindWxDialog("提示", "您已绑定微信收款账号，是否需要解绑？");
        }
    }

    @OnClick({R.id.iv_back_buyer, R.id.layout_back_buyer})
    public void backBuyerClick(){
        // Set before finishing, so the value is already in place when the caller receives
        // RESULT_OK.
        ActionTypeEntity.action_type = "user";
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }


    ActionTypeEntity atype;

    private void showUnBindAliDialog(String title, String msg){
        DialogUtil.showConfirmCancelDialog(getActivity(), title, msg, "解绑", "取消", new IOKCancel(){

            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    private void showUnBindWxDialog(String title, String msg){
        DialogUtil.showConfirmCancelDialog(getActivity(), title, msg, "解绑", "取消", new IOKCancel(){

            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initToolbar(){
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // The built-in title is hidden so that only the custom toolbarTitle text shows.
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("商户设置");
    }

    private void showCircleProgressDialog(){
        // Each call creates a new dialog and replaces the field, so closeCircleProgress can only
        // dismiss the most recent one.
        mCircleProgressDialog = DialogUtil.createCircleProgressDialog(getActivity());
        DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
    }

    private void closeCircleProgress(){
        // Dismissed only while it is still showing. The field is then cleared, so a repeated close
        // skips this branch.
        if(mCircleProgressDialog != null && mCircleProgressDialog.isShowing()){
            mCircleProgressDialog.dismiss();
            mCircleProgressDialog = null;
        }
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }

    /************图片处理**************/
    private void showBottomSheetDialog(){
        // Built fresh on every logo click. Each button dismisses it, and the camera and gallery
        // buttons start their pick before dismissing.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View bottomSheet = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_select_photo, null);
        Button btnCamera = (Button) bottomSheet.findViewById(R.id.button_camera);
        Button btnPhoto = (Button) bottomSheet.findViewById(R.id.button_photo);
        Button btnCancel = (Button) bottomSheet.findViewById(R.id.button_cancel);
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromCamera();
                bottomSheetDialog.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromGallery();
                bottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.show();
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Created once by binding a TakePhotoImpl for this fragment through
        // TakePhotoInvocationHandler. Later calls return the cached instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void getImageFromGallery(){
        // Options and compression are set again before each pick, so the gallery and camera paths
        // use identical settings.
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // The output file goes in an sgsb folder under external storage and is named after the
        // current time in milliseconds. The folder is created if it is absent.
        File file=new File(Environment.getExternalStorageDirectory(),"/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // The file Uri is the destination for the cropped image.
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera(){
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file=new File(Environment.getExternalStorageDirectory(),"/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Same steps as the gallery path, but the image comes from the camera.
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    private void configTakePhotoOption(TakePhoto takePhoto){
        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        // Makes the library use its own gallery screen.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto){
        // The size limit is 100*1024 = 102400 bytes and the pixel limit is 750.
        CompressConfig config= new CompressConfig.Builder().setMaxSize(100*1024).setMaxPixel(750).create();
        takePhoto.onEnableCompress(config,false);
    }

    private CropOptions getGonfigCrop(){
        CropOptions.Builder builder = new CropOptions.Builder();
        // Aspect 700:700 reduces to 1:1, a square crop, done with the library's own crop screen.
        builder.setAspectX(700).setAspectY(700);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    public void showToast(String message){
        ToastUtil.showToast(getActivity(), message);
    }
}
