/*
 * Shows and edits an enterprise profile: legal person name, company name, phone, address, credit
 * code and a business licence picture. The item and index arrive as fragment arguments and fill
 * the fields in onCreateView. The licence picture comes from the camera or gallery through
 * TakePhoto, is cropped and compressed, and is stored on the item as a local path. Submitting
 * checks every field in screen order, then hands the item back to the calling activity as a result
 * rather than through the presenter.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;

public class StudioEnterpriseApplyInfoFragment  extends TakePhotoFragment implements StudioEnterpriseApplyInfoContract.View{
    @BindView(R.id.textview_photo_demand)
    TextView mTextviewPhotoDemand;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_legal_person_name)
    EditText mEdtLegalPersonName;
    @BindView(R.id.edt_company_name)
    EditText mEdtCompanyName;
    @BindView(R.id.edt_company_tel)
    EditText mEdtCompanyTel;
    @BindView(R.id.edt_company_address)
    EditText mEdtCompanyAddress;
    @BindView(R.id.edt_social_credit_code)
    EditText mEdtSocialCreditCode;
    @BindView(R.id.iv_business_license)
    ImageView mIvBusinessLicense;
    @BindView(R.id.textview_submit)
    TextView mTextviewSubmit;

    /**
     * Created in onViewCreated and used only by the photo requirement click.
     */
    private Navigator navigator;
    /**
     * Assigned in onViewCreated and used by both picture sources, so the pick methods rely on the
     * view having been created first.
     */
    private TakePhoto takePhoto;
    private Unbinder unbinder;
    private StudioEnterpriseApplyInfoContract.Presenter presenter;
    /**
     * The item being edited. It is null when the caller passed none, and takeSuccess and
     * buttonSubmit then create an empty one before writing to it.
     */
    private EnterpriseApplyInfoItem bean;
    /**
     * Position received from the caller; it is only forwarded to the navigator.
     */
    private int index;

    /**
     * The argument names match the reads in onCreateView, and the index is always stored, so the
     * getInt default there is not reached for fragments built here.
     */
    public static StudioEnterpriseApplyInfoFragment newInstance(EnterpriseApplyInfoItem bean, int index) {
        StudioEnterpriseApplyInfoFragment fragment = new StudioEnterpriseApplyInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("key", bean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_studio_enterpriseinfo_apply, container, false);
        // Views must be bound before initToolbar and initData run, because both write into the
        // bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        // Read back as the Serializable stored in newInstance; a null item leaves the form empty
        // in initData.
        bean = (EnterpriseApplyInfoItem) getArguments().get("key");
        index = getArguments().getInt("index");
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        takePhoto = getTakePhoto();
        navigator= new Navigator();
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
        // Prefers the compressed file and falls back to the original. With no image, or with both
        // paths empty, path stays empty and only a prompt is shown.
        String path = "";
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                path = result.getImage().getCompressPath();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                path = result.getImage().getOriginalPath();
            }
        }
        if (StringUtils.isEmpty(path)) {
            showMessage("图片没有选择成功，请重新选择");
        } else {
            if (bean == null) {
                bean = new EnterpriseApplyInfoItem();
            }
            // Storing the new local path and clearing the remote icon makes the just-chosen
            // picture the one the item refers to. buttonSubmit accepts the licence if either field
            // is non-empty.
            bean.setLicenseIconLocal(path);
            bean.setLicenseIcon(null);
            Picasso.with(getContext())
                    .load(new File(path))
                    .fit()
                    .placeholder(R.drawable.icon_enterprise_license)
                    .error(R.drawable.icon_enterprise_license)
                    .into(mIvBusinessLicense);
        }
    }

    @Override
    public void setPresenter(StudioEnterpriseApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(boolean show, String content, boolean indeterminate) {

    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void uploadFail(final String msg) {
        // Posted to the UI thread, so the toast can be shown even when the failure is reported
        // from a background thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(msg);
            }
        });
    }

    @Override
    public void submitSuccess() {

    }

    public void initData() {
        // Fills the form only when an item was passed. The picture call gets both the local path
        // and the remote icon, with the licence drawable, and ImageLoaderUtil decides which one to
        // load.
        if (bean != null) {
            mEdtLegalPersonName.setText(bean.getLegalPersonName());
            mEdtCompanyName.setText(bean.getCompanyName());
            mEdtCompanyTel.setText(bean.getCompanyPhone());
            mEdtCompanyAddress.setText(bean.getCompanyAddress());
            mEdtSocialCreditCode.setText(bean.getCreditCode());
            ImageLoaderUtil.setPic(getContext(), mIvBusinessLicense,bean.getLicenseIconLocal(), bean.getLicenseIcon(), R.drawable.icon_enterprise_license);
        }
    }

    public void initView() {

    }

    @OnClick(R.id.iv_business_license)
    void setIvBusinessLicense() {
        showBottomSheetDialog();
    }

    @OnClick(R.id.textview_submit)
    void buttonSubmit(){
        // Validation runs field by field in screen order and stops at the first value that is
        // blank after trim. Each accepted value is written into bean before the next check, so an
        // aborted submit still leaves earlier values on the item. For example, a legal person name
        // of "  " trims to empty, shows the prompt and returns before the company name is read.
        if (bean == null) {
            bean = new EnterpriseApplyInfoItem();
        }
        String legalPersonName = mEdtLegalPersonName.getText().toString().trim();
        if (TextUtils.isEmpty(legalPersonName)) {
            showMessage("请填写企业法人的真实姓名");
            return;
        } else {
            bean.setLegalPersonName(legalPersonName);
        }
        String companyName = mEdtCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            showMessage("请填写公司名称");
            return;
        } else {
           bean.setCompanyName(companyName);
        }
        String companyTel = mEdtCompanyTel.getText().toString().trim();
        if (TextUtils.isEmpty(companyTel)) {
            showMessage("请填写公司电话");
            return;
        } else {
            bean.setCompanyPhone(companyTel);
        }
        String companyAddress = mEdtCompanyAddress.getText().toString().trim();
        if(TextUtils.isEmpty(companyAddress)){
            showMessage("请填写公司地址");
            return;
        }else {
            bean.setCompanyAddress(companyAddress);
        }
        String socialCreditCode = mEdtSocialCreditCode.getText().toString().trim();
        if(TextUtils.isEmpty(socialCreditCode)){
            showMessage("请填写统一社会信用代码");
            return;
        }else {
           bean.setCreditCode(socialCreditCode);
        }
        // The licence passes if either a remote icon or a locally chosen file path is present.
        if (TextUtils.isEmpty(bean.getLicenseIcon()) && TextUtils.isEmpty(bean.getLicenseIconLocal())) {
            showMessage("请上传营业执照图片");
            return;
        }
        // The completed item goes back to the caller under "key" with RESULT_OK, and this screen
        // finishes.
        Intent intent = new Intent();
        intent.putExtra("key",bean);
        getActivity().setResult(Activity.RESULT_OK,intent);
       getActivity().finish();
    }

    @OnClick(R.id.textview_photo_demand)
    void textviewPhotoDemandClick() {
        // Opens the requirement screen with a title, the licence photo requirement text and the
        // caller's index.
        navigator.navigateInfoDemand(getActivity(), "营业执照照片要求", getString(R.string.license_photo_demand), index);
    }
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        // Back navigation finishes with RESULT_CANCELED and no result Intent, so the caller
        // receives no item from this screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });
        mToolbarCommonTitle.setText("企业资料");
    }
    private void showBottomSheetDialog() {
        // Each picture option starts its action and then dismisses the dialog; cancel only
        // dismisses it.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_select_photo, null);
        Button buttonCamera = (Button) view.findViewById(R.id.button_camera);
        Button buttonPhoto = (Button) view.findViewById(R.id.button_photo);
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageFromCamera();
                dialog.dismiss();
            }
        });
        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageFromGallery();
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
    private void getImageFromGallery() {
        // The gallery and camera paths apply the same gallery, compression and crop settings to
        // the shared takePhoto before picking.
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // The output target is a jpg named after the current time in milliseconds, inside a sgsb
        // folder on external storage; the folder is created if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }
    private void getImageFromCamera() {
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }
    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop frame ratio is 690:360, about 1.92 to 1, with setWithOwnCrop enabled.
        builder.setAspectX(690).setAspectY(360);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }
    private void configCompress(TakePhoto takePhoto) {
        // The limits are 1024 * 100 = 102400 for size and 750 for the pixel dimension.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(1024 * 100)
                .setMaxPixel(750)
                .create();
        takePhoto.onEnableCompress(config, false);
    }
    /**
     * Every message on this screen, including validation prompts and upload failures, ends up here
     * as a toast.
     */
    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }
}
