/*
 * Collects a store name, description and logo for an enterprise merchant application and forwards
 * them to the next step. newInstacne packs an EnterpriseApplyInfoItem and an index into the
 * arguments. onCreateView binds the views through ButterKnife, and initView restores the item and
 * prefills the fields. onViewCreated then prepares the TakePhoto helper with gallery, compression
 * and crop settings. Tapping the logo opens a bottom sheet whose camera or gallery choice ends in
 * takeSuccess, which stores the picked local path on the shared item; the set-up action checks the
 * text, writes it into the same item and navigates on with the item and index.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapply;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

import java.io.File;

/**
 * 类描述： 企业申请
 */

public class EnterpriseApplyFragment extends TakePhotoFragment implements EnterpriseApplyContract.View {


    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbatTitle;
    @BindView(R.id.imageview_store_logo)
    AvatarView imageViewLogo;
    @BindView(R.id.edittext_store_name)
    EditText editTextStoreName;
    @BindView(R.id.edittext_store_description)
    EditText editTextStoreDescription;

    private View rootView;
    private Unbinder unbinder;
    private TakePhoto takePhoto;
    private Navigator navigator;
    /**
     * Shared form state: filled from the arguments in initView, updated by takeSuccess and
     * buttonSetupClick, and passed to the next screen.
     */
    private EnterpriseApplyInfoItem mEnterpriseApplyInfoItem; // 上级填写完企业申请的信息
    /**
     * Read from the arguments and passed through unchanged to navigateEnterpriseApplyInfo.
     */
    private int index;
    private EnterpriseApplyContract.Presenter presenter;

    /**
     * The keys "key" and "index" must match the ones initView reads back. A null item is allowed
     * here, and initView replaces it with an empty one.
     */
    public static EnterpriseApplyFragment newInstacne(EnterpriseApplyInfoItem enterpriseApplyInfoItem, int index) {
        EnterpriseApplyFragment fragment = new EnterpriseApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", enterpriseApplyInfoItem);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_enterprise_apply, container, false);
        // Binding must come before the init calls below, because they use the bound toolbar, text
        // fields and logo view.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // takePhoto is assigned here, so the camera and gallery methods depend on onViewCreated
        // having run; getTakePhoto returns the same cached instance each time.
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        navigator = new Navigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's subscription before the views are unbound. unbinder is set to
        // null so that a second onDestroyView skips unbinding, which the binding would reject with
        // IllegalStateException.
        presenter.destory();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Created lazily on the first call and then cached. TakePhotoImpl gets this fragment as
        // both host and result listener, and it is wrapped through
        // TakePhotoInvocationHandler.of(this) before use.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void setPresenter(EnterpriseApplyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setupMerchantSuccess(String storeId) {

    }

    @OnClick(R.id.imageview_store_logo)
    void imageviewStoreLogoClick() {
        showBottomSheetDialog();
    }

    @OnClick(R.id.textview_set_up)
    void buttonSetupClick() {
        // Inputs are trimmed, and the checks run in order so only the first failure is shown:
        // empty name, then a name of 3 or fewer characters ("abc" is rejected, "abcd" passes),
        // then empty description.
        String storeName = editTextStoreName.getText().toString().trim();
        String storeDes = editTextStoreDescription.getText().toString().trim();
        if (StringUtils.isEmpty(storeName)) {
            showMessage("请输入店铺名称");
        } else if (storeName.length() <= 3) {
            showMessage("输入店铺名称位数要大于3");
        } else if (StringUtils.isEmpty(storeDes)) {
            showMessage("请输入店铺描述");
        }
        else {
            // The values are written into the shared item only after all checks pass, so invalid
            // input leaves the item unchanged.
            mEnterpriseApplyInfoItem.setShopName(storeName);
            mEnterpriseApplyInfoItem.setShopDesc(storeDes);
            navigator.navigateEnterpriseApplyInfo(getActivity(), mEnterpriseApplyInfoItem, index);
        }


    }

    @OnClick(R.id.tv_person_apply)
    void personApply() {
        navigator.navigatePersonalApply(getContext());
    }

    @OnClick(R.id.tv_studio_apply)
    void studioApply() {
        navigator.navigateStudioApply(getContext());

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
        // The compressed path is preferred and the original path is the fallback. If neither path
        // is set, or no image came back, the user is asked to choose again.
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                String logoPath = result.getImage().getCompressPath();
                mEnterpriseApplyInfoItem.setShopLogoLocal(logoPath);
                // Clearing the remote logo leaves the newly picked local file as the item's only
                // logo reference.
                mEnterpriseApplyInfoItem.setShopLogo(null);
                Glide.with(getContext()).load(logoPath).error(R.mipmap.default_logo).into(imageViewLogo);
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                String logoPath = result.getImage().getOriginalPath();
                mEnterpriseApplyInfoItem.setShopLogoLocal(logoPath);
                mEnterpriseApplyInfoItem.setShopLogo(null);
                Glide.with(getContext()).load(logoPath).error(R.mipmap.default_logo).into(imageViewLogo);
            } else {
                showMessage("选择图片出错，请重新选择");
            }
        } else {
            showMessage("选择图片出错，请重新选择");
        }


    }

    @Override
    public void showMessage(final String message) {
        showToast(message);
    }

    public void initData() {

    }

    public void initView() {
        // A missing item means a fresh application, so a new empty item is created and later
        // setters never see null. Otherwise the saved name, description and remote logo are shown.
        mEnterpriseApplyInfoItem = (EnterpriseApplyInfoItem) getArguments().getSerializable("key");
        index = getArguments().getInt("index");
        if (mEnterpriseApplyInfoItem == null) {
            mEnterpriseApplyInfoItem = new EnterpriseApplyInfoItem();
        } else {
            editTextStoreName.setText(mEnterpriseApplyInfoItem.getShopName());
            editTextStoreDescription.setText(mEnterpriseApplyInfoItem.getShopDesc());
            if (!TextUtils.isEmpty(mEnterpriseApplyInfoItem.getShopLogo())) {
                // The stored logo value is appended to a fixed server base address, and
                // default_logo is shown if the load fails.
                Picasso.with(getContext()).load("http://www.shop-server.example:8090/" + mEnterpriseApplyInfoItem.getShopLogo()).fit().error(R.mipmap.default_logo).into(imageViewLogo);
            }
        }
    }

    public void initToolbar() {
        // Assumes the host is an AppCompatActivity. The action-bar title is hidden so the custom
        // title view shows instead, and the back icon finishes the whole activity.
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
        toolbatTitle.setText("企业商家申请");
    }

    private void showBottomSheetDialog() {
        // Each pick button starts its pick and then dismisses the sheet; cancel only dismisses it.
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

    private void getImageFromGallery() {
        // The cropped result goes to a timestamped .jpg under an sgsb folder on external storage,
        // and the folder is created on first use.
        final File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera() {
        // Uses the same target-file scheme as the gallery path, and the camera capture goes
        // through the same crop.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Makes TakePhoto show its own gallery screen instead of the system picker.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        CompressConfig compressConfig;

        // Images are compressed to a size cap of 100 * 1024 = 102400 and a longest side of at most
        // 750 pixels, with no progress bar shown.
        int maxSize = 100 * 1024;
        int width = 750;
        boolean showProgressBar = false;

        compressConfig = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width)
                .create();

        takePhoto.onEnableCompress(compressConfig, showProgressBar);
    }

    private CropOptions getGonfigCrop() {
        CropOptions cropOptions;
        CropOptions.Builder builder = new CropOptions.Builder();


        int height = 700;
        int width = 700;
        // Equal aspect values of 700 and 700 give a 1:1 square crop, done with TakePhoto's own
        // crop tool.
        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(true);
        cropOptions = builder.create();
        return cropOptions;
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }
}
