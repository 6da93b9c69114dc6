/*
 * A form screen for finishing a personal merchant application: it shows the shop name and logo
 * carried in a PersonalApplyInfoItem and collects the applicant's real name, ID card number and
 * phone. Through the TakePhoto base fragment it also takes three ID card photos from the camera or
 * the gallery. currentPhoto records which photo slot was tapped before the picker opens, and
 * takeSuccess reads it to decide which path field, item property and ImageView get the result. On
 * submit the fields are checked in order, a progress dialog opens, and the data goes to the
 * presenter, which reports back through uploadFail or submitSuccess.
 */
package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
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
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PersonalApplyInfoItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IdCardUtil;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.PhoneUtil;
import com.zenmelia.sgsbmall.util.ScreenUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.mine.auditing.AuditingActivity;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;

public class PersonalApplyInfoFragment extends TakePhotoFragment implements PersonalApplyInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.textview_store_name)
    TextView textViewStoreName;
    @BindView(R.id.avatarview_store_logo)
    AvatarView avatarViewLogo;
    @BindView(R.id.imageview_idcard_front)
    ImageView imageViewIdcardFront;
    @BindView(R.id.imageview_idcard_back)
    ImageView imageViewIdcardBack;
    @BindView(R.id.imageview_idcard_hand)
    ImageView imageViewIdcardHand;
    @BindView(R.id.edittext_username)
    EditText editTextUserName;
    @BindView(R.id.edittext_identity_card)
    EditText editTextIdentityCard;
    @BindView(R.id.edittext_phone)
    EditText editTextPhone;
    @BindView(R.id.textview_photo_demand)
    TextView textViewPhotoDemand;

    private Unbinder unbinder;
    private PersonalApplyInfoContract.Presenter presenter;
    /**
     * Application data passed in through the arguments; picked images write local paths into it,
     * and submit reads both the local and the server values from it.
     */
    private PersonalApplyInfoItem mPersonalApplyInfoItem;
    private TakePhoto takePhoto;
    private Navigator navigator;
    private int index;
    /**
     * Which ID photo the next picker result belongs to: 0 front, 1 back, 2 hand-held; the three
     * click handlers set it before the bottom sheet opens.
     */
    private int currentPhoto = 0;
    /**
     * Paths of the chosen photos, kept alongside the copies written into mPersonalApplyInfoItem.
     */
    private String frontPath = "";
    private String backPath = "";
    private String handPath = "";
    private String storeId;
    private String logoUrl;
    private String storeName;
    private String storeDes;
    /**
     * Created on submit and closed by uploadFail and submitSuccess.
     */
    private CircleProgressDialog mCircleProgressDialog;

    /**
     * Puts the item and the index into the arguments so they survive fragment recreation;
     * onCreateView reads them back under the same keys.
     */
    public static PersonalApplyInfoFragment newInstance(PersonalApplyInfoItem mPersonalApplyInfoItem, int index) {
        PersonalApplyInfoFragment personalApplyInfoFragment = new PersonalApplyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", mPersonalApplyInfoItem);
        bundle.putInt("index", index);
        personalApplyInfoFragment.setArguments(bundle);
        return personalApplyInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personalinfo_apply, container, false);
        // Binding comes first because initToolbar and initView use the bound fields, and the
        // arguments are read before initView because it reads mPersonalApplyInfoItem.
        unbinder = ButterKnife.bind(this, rootView);
        mPersonalApplyInfoItem = (PersonalApplyInfoItem) getArguments().getSerializable("key");
        index = getArguments().getInt("index");
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // takePhoto and navigator are created here, right after onCreateView, so they exist before
        // any click can reach the picker or the navigator.
        takePhoto = getTakePhoto();
        navigator = new Navigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset mean a repeated onDestroyView does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void initData() {

    }

    /**
     * 取消选择图片
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * 选择图片失败
     *
     * @param result
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * 选择图片成功
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is preferred and the original is the fallback; for example, an empty
        // compress path with an original path of "/x.jpg" gives "/x.jpg", while no image, or two
        // empty paths, shows the retry message.
        String imagePath = "";
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                imagePath = result.getImage().getCompressPath();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                imagePath = result.getImage().getOriginalPath();
            }
        }
        if (StringUtils.isEmpty(imagePath)) {
            showMessage("图片没有选择成功，请重新选择");
        } else {
            if (currentPhoto == 0) {
                frontPath = imagePath;
                // The new local path is stored and the server icon cleared, so for this slot the
                // item now holds only the newly picked photo, and the submit check passes on the
                // local path.
                mPersonalApplyInfoItem.setFrontIconLocal(frontPath);
                mPersonalApplyInfoItem.setFrontIcon(null);
                ImageLoaderUtil.setPicFromFile(getContext(), imageViewIdcardFront, imagePath, R.mipmap.btn_idcard_front1);
            } else if (currentPhoto == 1) {
                backPath = imagePath;
                mPersonalApplyInfoItem.setBackIconLocal(backPath);
                mPersonalApplyInfoItem.setBackIcon(null);
                ImageLoaderUtil.setPicFromFile(getContext(), imageViewIdcardBack, imagePath, R.mipmap.btn_idcard_back2);
            } else if (currentPhoto == 2) {
                handPath = imagePath;
                mPersonalApplyInfoItem.setHoldIconLocal(imagePath);
                mPersonalApplyInfoItem.setHoldIcon(null);
                ImageLoaderUtil.setPicFromFile(getContext(), imageViewIdcardHand, imagePath, R.mipmap.btn_idcard_hand3);
            }
        }

    }

    /**
     * 设置View的presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(PersonalApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 当表现出来提示消息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 获取应用程序的context
     *
     * @return
     */
    @Override
    public Context getApplicationContext() {
        // Gives the application context of the host the fragment is attached to.
        return getContext().getApplicationContext();
    }

    @Override
    public void uploadFail(final String message) {
        // The toast is posted through runOnUiThread, so it shows on the main thread whatever
        // thread calls uploadFail.
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
            }
        });
    }

    @Override
    public void submitSuccess(StoreItem storeItem) {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        // Marks the stored login user as business type "2" and records the new store id; then it
        // returns RESULT_OK to the caller and finishes before opening the auditing screen.
        UserService.updateLoginUserBusinessType(getApplicationContext(), "2");
        UserService.updateLoginUserBusinessId(getApplicationContext(), storeItem.getId());
        getActivity().setResult(Activity.RESULT_OK);
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        getActivity().finish();
        // 个人申请完善信息完成弹出提交窗口，并且设置为个人商家
        startActivity(AuditingActivity.getCallingIntent(getContext()));
    }

    public void initView() {
        // The ID card field opens a number keyboard, but its key listener accepts exactly the
        // characters in the input_idcard string resource and drops the rest.
        editTextIdentityCard.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editTextIdentityCard.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = getResources().getString(R.string.input_idcard).toCharArray();
                return numberChars;
            }
        });
        textViewStoreName.setText(mPersonalApplyInfoItem.getShopName());
        String logoLocal = mPersonalApplyInfoItem.getShopLogoLocal();
        String serverLogo = mPersonalApplyInfoItem.getShopLogo();
        // The logo is loaded from the local path or the server URL, with default_logo as the
        // placeholder.
        ImageLoaderUtil.setPic(getContext(), avatarViewLogo, logoLocal, serverLogo, R.mipmap.default_logo);
        // Each field gets the filters InputFilterFactory builds for its number: 20 for the name,
        // 18 for the ID card, 12 for the phone.
        editTextUserName.setFilters(InputFilterFactory.getInputFilters(20));
        editTextIdentityCard.setFilters(InputFilterFactory.getInputFilters(18));
        editTextPhone.setFilters(InputFilterFactory.getInputFilters(12));
        editTextUserName.setText(mPersonalApplyInfoItem.getRealName());
        editTextIdentityCard.setText(mPersonalApplyInfoItem.getIdCardNo());
        editTextPhone.setText(mPersonalApplyInfoItem.getContactNumber());
        // On start the ID photo views show the server URLs held in the item, each with its own
        // placeholder.
        ImageLoaderUtil.setPicFromServer(getContext(), imageViewIdcardFront, mPersonalApplyInfoItem.getFrontIcon(), R.mipmap.btn_idcard_front1);
        ImageLoaderUtil.setPicFromServer(getContext(), imageViewIdcardBack, mPersonalApplyInfoItem.getBackIcon(), R.mipmap.btn_idcard_back2);
        ImageLoaderUtil.setPicFromServer(getContext(), imageViewIdcardHand, mPersonalApplyInfoItem.getHoldIcon(), R.mipmap.btn_idcard_hand3);

    }

    @OnClick(R.id.imageview_idcard_front)
    void imageviewIdcardFrontClick() {
        // currentPhoto must be set before the sheet opens, because takeSuccess reads it when the
        // picked image comes back.
        currentPhoto = 0;
        showBottomSheetDialog();

    }

    @OnClick(R.id.imageview_idcard_back)
    void imageviewIdcardBackClick() {
        currentPhoto = 1;
        showBottomSheetDialog();

    }

    @OnClick(R.id.imageview_idcard_hand)
    void imageviewIdcardHand() {
        currentPhoto = 2;
        showBottomSheetDialog();

    }

    @OnClick(R.id.button_submit)
    void buttonSubmit() {
        // The login user is read from shared preferences under "key_userinfo". The checks run in
        // order and stop at the first failure, each with its own message: the name; the ID card,
        // present and valid by IdCardUtil; the phone, present and valid as a mobile or fixed-line
        // number; then each of the three photos, present as a server URL or a local path. For
        // example, a full form missing only the back photo shows the back-photo message and sends
        // nothing.
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare(getContext().getApplicationContext(), "key_userinfo");
        String userName = editTextUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showMessage("请填写的真实姓名");
            return;
        }
        String identityCard = editTextIdentityCard.getText().toString().trim();
        if (TextUtils.isEmpty(identityCard)) {
            showMessage("请填写身份证号码");
            return;
        }
        if (!IdCardUtil.isValidIdCard(identityCard)) {
            showMessage("请输入正确的身份证号");
            return;
        }
        String contact = editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            showMessage("请填写联系电话");
            return;
        }
        if (!PhoneUtil.isValid(contact) && !PhoneUtil.isValidFixedLineTelephone(contact)) {
            showMessage("请填写正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(mPersonalApplyInfoItem.getFrontIcon()) && TextUtils.isEmpty(mPersonalApplyInfoItem.getFrontIconLocal())) {
            showMessage("请上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(mPersonalApplyInfoItem.getBackIcon()) && TextUtils.isEmpty(mPersonalApplyInfoItem.getBackIconLocal())) {
            showMessage("请上传身份证国徽面照片");
            return;
        }
        if (TextUtils.isEmpty(mPersonalApplyInfoItem.getHoldIcon()) && TextUtils.isEmpty(mPersonalApplyInfoItem.getHoldIconLocal())) {
            showMessage("请上传手持身份证照片");
            return;
        }
        // A missing business id is sent as an empty string; the progress dialog opens only after
        // every check has passed, just before the presenter call.
        String businessId = loginUser.getBusinessId() == null ? "" : loginUser.getBusinessId();
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(getActivity());
        presenter.submitStoreInfo(businessId, mPersonalApplyInfoItem.getShopName(), mPersonalApplyInfoItem.getShopDesc(), mPersonalApplyInfoItem.getShopLogoLocal(), mPersonalApplyInfoItem.getShopLogo(), loginUser.getTid(), userName, identityCard, contact, mPersonalApplyInfoItem.getFrontIconLocal(), mPersonalApplyInfoItem.getFrontIcon(), mPersonalApplyInfoItem.getBackIconLocal(), mPersonalApplyInfoItem.getBackIcon(), mPersonalApplyInfoItem.getHoldIconLocal(), mPersonalApplyInfoItem.getHoldIcon());
    }

    @OnClick(R.id.textview_photo_demand)
    void textviewPhotoDemandClick() {
        // Passes the index from the arguments on to the navigator along with the host activity.
        navigator.navigateInfoDemand(getActivity(), index);
    }

    private void initToolbar() {
        // The host must be an AppCompatActivity; the action bar's own title is hidden so that
        // toolbarTitle shows the text, and the back arrow finishes the activity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText("个人商家申请");
    }

    private void showBottomSheetDialog() {
        // Every button dismisses the sheet; camera and gallery first start the picker, whose
        // result comes back later through takeSuccess, takeFail or takeCancel.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_select_photo, null);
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

    /**
     * 从相册中选择图片
     */
    private void getImageFromGallery() {
        // Options and compression are set again on every pick. The crop output goes to a new file
        // under the /sgsb/ folder in external storage, named after the current time in
        // milliseconds; the folder is created if it is absent.
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        //剪切图片
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * 从相机拍摄
     */
    private void getImageFromCamera() {
        // Same setup as the gallery path, except the picture comes from the camera before
        // cropping.
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        //剪切图片
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * 配置选图选项
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        //是否设置为带有图片选择的ui的takePhoto
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 配置压缩
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)//设置最大不能超过100k
                .setMaxPixel(1024)//最大像素
                .create();
        // takeSuccess tries the compressed path that this setting produces before it falls back to
        // the original.
        takePhoto.onEnableCompress(compressConfig, false);
    }

    /**
     * 配置裁剪参数
     *
     * @return 返回一个CropOptions
     */
    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
        //裁剪比例
        builder.setAspectX(ScreenUtil.dip2px(getContext(), 690.0F)).setAspectY(ScreenUtil.dip2px(getContext(), 360.0F));
        //裁剪是否采用自己的裁剪工具
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    public void showToast(String message) {
        // Toasts are shown against the host activity.
        ToastUtil.showToast(getActivity(), message);
    }
}
