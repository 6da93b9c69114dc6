/*
 * Collects and checks the enterprise application form and passes the filled item to the presenter.
 * The item comes in through the fragment arguments, fills the fields in initView, and is written
 * back one field at a time in buttonSubmit. The licence photo is picked from the camera or gallery
 * through TakePhoto, cropped and compressed, and takeSuccess stores its path on the same item.
 * Submitting opens a progress dialog that stays open until the presenter calls uploadFail or
 * submitSuccess; success also records the business type and id and opens the auditing screen.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo;

import android.app.Activity;
import android.content.Context;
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
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.PhoneUtil;
import com.zenmelia.sgsbmall.util.ScreenUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.mine.auditing.AuditingActivity;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

import java.io.File;

/**
 * Extends TakePhotoFragment so that picker results arrive through takeSuccess, takeFail and
 * takeCancel; takeFail and takeCancel only pass the call on to the base class.
 */
public class EnterpriseApplyInfoFragment extends TakePhotoFragment  implements EnterpriseApplyInfoContract.View {

    @BindView(R.id.textview_photo_demand)
    TextView mTextviewPhotoDemand;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.avatarview_store_logo)
    AvatarView mAvatarviewStoreLogo;
    @BindView(R.id.textview_store_name)
    TextView mTextviewStoreName;
    @BindView(R.id.edittext_username)
    EditText mEdittextUsername;
    @BindView(R.id.textview_phone_capion)
    TextView mTextviewPhoneCapion;
    @BindView(R.id.edittext_phone)
    EditText mEdittextPhone;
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
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the injected
     * view fields are null after that.
     */
    private Unbinder unbinder;
    private EnterpriseApplyInfoContract.Presenter presenter;
    /**
     * The single item the form reads from and writes to; initView, takeSuccess and buttonSubmit
     * all work on this same instance, which is then handed to the presenter.
     */
    private EnterpriseApplyInfoItem mEnterpriseApplyInfoItem;
    /**
     * Set when a valid submission starts, and closed by uploadFail or submitSuccess.
     */
    private CircleProgressDialog mCircleProgressDialog;

    private TakePhoto takePhoto;
    private Navigator navigator;
    /**
     * Position taken from the arguments and passed unchanged to the photo requirements screen.
     */
    private int index;

    /**
     * Stores the item as a Serializable and the index in the arguments bundle so that both survive
     * fragment recreation; onCreateView reads them back under the same keys.
     */
    public static EnterpriseApplyInfoFragment newInstance(EnterpriseApplyInfoItem enterpriseApplyInfoItem, int index) {
        EnterpriseApplyInfoFragment fragment=new EnterpriseApplyInfoFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("key",enterpriseApplyInfoItem);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_enterpriseinfo_apply, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The arguments are read each time the view is created; initToolbar has to come after bind
        // because it uses the injected toolbar views.
        mEnterpriseApplyInfoItem=(EnterpriseApplyInfoItem) getArguments().getSerializable("key");
        index=getArguments().getInt("index");
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTakePhoto comes from TakePhotoFragment; the instance is kept for the camera and
        // gallery handlers.
        takePhoto=getTakePhoto();
        navigator=new Navigator();
        initView();
        initData();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Uses the compressed file first and falls back to the original. If the result has no image or
     * neither path is set, the user is asked to pick again and the item stays unchanged.
     */
    @Override
    public void takeSuccess(TResult result) {
        String imagePath = "";
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                imagePath = result.getImage().getCompressPath();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                imagePath = result.getImage().getOriginalPath();
            }
        }
        if(StringUtils.isEmpty(imagePath)) {
            showMessage("图片没有选择成功，请重新选择");
        }else {
            // Setting the local path and clearing the server icon makes the item point only at the
            // new file. This still passes the licence check in buttonSubmit, because either path
            // is enough.
            mEnterpriseApplyInfoItem.setLicenseIconLocal(imagePath);
            mEnterpriseApplyInfoItem.setLicenseIcon(null);
            // Loads the local file into the licence view and shows the default licence drawable
            // while loading or on error.
            Picasso.with(getContext())
                    .load(new File(imagePath))
                    .fit()
                    .placeholder(R.drawable.icon_enterprise_license)
                    .error(
                            R.drawable.icon_enterprise_license)
                    .into(mIvBusinessLicense);
        }
    }

    @Override
    public void setPresenter(EnterpriseApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public Context getApplicationContext() {
        // Calls getContext directly, so it needs the fragment to be attached.
        return getContext().getApplicationContext();
    }

    @Override
    public void uploadFail(final String message) {
        // Posts to the UI thread, so the presenter may report a failure from a background thread;
        // closing the dialog lets the user edit the form and submit again.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
            }
        });
    }

    @Override
    public void submitSuccess(EnterpriseApplyInfoItem storeItem) {
        // Stores "3" as the user's business type and saves the business id from storeItem. It then
        // marks this screen RESULT_OK for its caller, finishes it and opens the auditing screen.
        // Unlike uploadFail, it does not switch threads itself.
        UserService.updateLoginUserBusinessType(getApplicationContext(), "3");
        UserService.updateLoginUserBusinessId(getApplicationContext(), storeItem.getBusinessId());
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
       startActivity(AuditingActivity.getCallingIntent(getContext()));
    }

    public void initData() {

    }

    /**
     * Copies the item into the form. ImageLoaderUtil picks the store logo from the local path, the
     * server logo and a default, while the licence view gets only the server url.
     */
    public void initView() {
        mTextviewStoreName.setText(mEnterpriseApplyInfoItem.getShopName());
        String logoLocal=mEnterpriseApplyInfoItem.getShopLogoLocal();
        String serverLogo=mEnterpriseApplyInfoItem.getShopLogo();
        ImageLoaderUtil.setPic(getContext(),mAvatarviewStoreLogo,logoLocal,serverLogo,R.mipmap.default_logo);
        mEdittextUsername.setText(mEnterpriseApplyInfoItem.getRealName());
        mEdittextPhone.setText(mEnterpriseApplyInfoItem.getContactNumber());
        mEdtLegalPersonName.setText(mEnterpriseApplyInfoItem.getLegalPersonName());
        mEdtCompanyName.setText(mEnterpriseApplyInfoItem.getCompanyName());
        mEdtCompanyTel.setText(mEnterpriseApplyInfoItem.getCompanyPhone());
        mEdtCompanyAddress.setText(mEnterpriseApplyInfoItem.getCompanyAddress());
        mEdtSocialCreditCode.setText(mEnterpriseApplyInfoItem.getCreditCode());
        String licenseUrl=mEnterpriseApplyInfoItem.getLicenseIcon();
        ImageLoaderUtil.setPicFromServer(getContext(),mIvBusinessLicense,licenseUrl,R.drawable.icon_enterprise_license);
    }

    @OnClick(R.id.textview_photo_demand)
    void textviewPhotoDemandClick() {
        // Opens the photo requirements page with a fixed title, the license_photo_demand text and
        // the index this fragment received.
        navigator.navigateInfoDemand(getActivity(),"营业执照照片要求",getString(R.string.license_photo_demand),index);

    }

    @OnClick(R.id.iv_business_license)
    void setIvBusinessLicense() {
        showBottomSheetDialog();
    }

    /**
     * Checks the fields from top to bottom and stops at the first problem with a toast. Each valid
     * value is written to the shared item before the next check, so an early return still leaves
     * the earlier fields updated on it.
     */
    @OnClick(R.id.textview_submit)
    void buttonSubmit() {
        EnterpriseApplyInfoItem bean= mEnterpriseApplyInfoItem;
        String username=mEdittextUsername.getText().toString().trim();
        if(TextUtils.isEmpty(username)){
            showMessage("请填写真实姓名");
            return;
        }
        bean.setRealName(username);
        String contact=mEdittextPhone.getText().toString().trim();
        if(TextUtils.isEmpty(contact)){
            showMessage("请填写联系电话");
            return;
        }
        // A number passes if either the mobile check or the fixed-line check accepts it; it is
        // refused only when both reject it.
        if(!PhoneUtil.isValid(contact)&&!PhoneUtil.isValidFixedLineTelephone(contact)){
            showMessage("请填写正确的联系电话");
            return;
        }
        bean.setContactNumber(contact);

        String legalPersonName= mEdtLegalPersonName.getText().toString().trim();
        if(TextUtils.isEmpty(legalPersonName)){
            showMessage("请填写企业法人的真实姓名");
            return;
        }
        bean.setLegalPersonName(legalPersonName);
        String companyName=mEdtCompanyName.getText().toString().trim();
        if(TextUtils.isEmpty(companyName)){
            showMessage("请填写公司名称");
            return;
        }
        bean.setCompanyName(companyName);
        String companyTel=mEdtCompanyTel.getText().toString().trim();
        if(TextUtils.isEmpty(companyTel)){
            showMessage("请填写公司电话");
            return;
        }
        // Uses the same either-check rule as the contact phone.
        if(!PhoneUtil.isValid(companyTel)&&!PhoneUtil.isValidFixedLineTelephone(companyTel)){
            showMessage("请填写正确的公司电话");
            return;
        }
        bean.setCompanyPhone(companyTel);

        String companyAddress=mEdtCompanyAddress.getText().toString().trim();
        if(TextUtils.isEmpty(companyAddress)){
            showMessage("请填写公司地址");
            return;
        }
        bean.setCompanyAddress(companyAddress);

        String socialCreditCode=mEdtSocialCreditCode.getText().toString().trim();
        if(TextUtils.isEmpty(socialCreditCode)){
            showMessage("请填写统一社会信用代码");
            return;
        }
        bean.setCreditCode(socialCreditCode);

        // Either a local path from takeSuccess or an existing server licence url is enough.
        if(TextUtils.isEmpty(bean.getLicenseIconLocal())&&TextUtils.isEmpty(bean.getLicenseIcon())){
            showMessage("请上传营业执照图片");
            return;
        }

        // The dialog is shown before the presenter is called and stays up until uploadFail or
        // submitSuccess closes it.
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(getActivity());
        presenter.submitStoreInfo(bean);
    }




    /**
     * Requires the host to be an AppCompatActivity. The action bar title is hidden and the text
     * goes in the custom title view instead, and the back arrow only finishes the host activity.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mToolbarCommonTitle.setText("企业商家申请");
    }



    /**
     * The camera and gallery buttons start their pick and then dismiss the sheet; cancel only
     * dismisses it.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        android.view.View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_select_photo, null);
        Button buttonCamera = (Button) view.findViewById(R.id.button_camera);
        Button buttonPhoto = (Button) view.findViewById(R.id.button_photo);
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromCamera();
                dialog.dismiss();
            }
        });
        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromGallery();
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        dialog.show();
    }

    private void getImageFromGallery() {
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // Names the file after the current time in milliseconds inside a sgsb folder on external
        // storage and creates the folder first; TakePhoto writes the cropped image to this uri.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();

        Uri imageUri = android.net.Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * Works like getImageFromGallery, except that the image comes from the camera.
     */
    private void getImageFromCamera() {
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }


    /**
     * 配置TakePhotoOption，启用自带相册
     *
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }




    /**
     * 配置  Crop
     *
     * @return
     */
    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
            // dip2px scales both sides by the screen density, so the ratio stays about 345:180.
            // For example, at density 2 the values become 690 and 360.
            builder.setAspectX(ScreenUtil.dip2px(getContext(),345)).setAspectY(ScreenUtil.dip2px(getContext(),180));
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    private void configCompress(TakePhoto takePhoto) {
            // Passes 1024*100 = 102400 as the maximum size and 750 as the maximum pixel size; both
            // pick methods apply this again before every pick.
            int maxSize =1024*100;
            int width = 750;
            CompressConfig config;
                config = new CompressConfig.Builder().setMaxSize(maxSize)
                        .setMaxPixel(width)
                        .create();
            takePhoto.onEnableCompress(config, false);
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }


    @Override
    public void onDestroyView() {
        // Unbinding only once and then clearing the reference matters, because the binding throws
        // IllegalStateException on a second unbind.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
