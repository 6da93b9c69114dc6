/*
 * Shows the personal merchant application form, filled from a PersonalApplyInfoItem passed in the
 * arguments. The user can pick a shop logo from the camera or gallery through the TakePhoto
 * library, with cropping and compression. After the inputs pass validation, the updated item is
 * handed to the next step through Navigator. Views are bound in onCreateView, and takePhoto and
 * navigator are created in onViewCreated, which runs right after it, so click handlers rely on
 * that order. The hosting activity supplies the presenter, and it is only used here when the view
 * is destroyed.
 */
package com.zenmelia.sgsbmall.view.mine.personalapply;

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

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zenmelia.malldomain.entity.PersonalApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

import java.io.File;

public class PersonalApplyFragment extends TakePhotoFragment implements PersonalApplyContract.View {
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

    /**
     * Changed in place as the user edits, then passed forward. It holds both a local logo path and
     * a remote logo.
     */
    private PersonalApplyInfoItem mPersonApplyInfoItem;

    private PersonalApplyContract.Presenter presenter;
    private Unbinder unbinder;

    private View rootView;
    private TakePhoto takePhoto;
    private Navigator navigator;
    /**
     * Read from the arguments and forwarded to the navigator unchanged.
     */
    private int index;

    public static PersonalApplyFragment newInstacne(int index) {
        PersonalApplyFragment myFragment = new PersonalApplyFragment();
        Bundle bundle = new Bundle();
        // A blank item is stored so that onCreateView gets a non-null item from this factory too.
        bundle.putSerializable("key", new PersonalApplyInfoItem());
        bundle.putInt("index",index);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    public static PersonalApplyFragment newInstacne(PersonalApplyInfoItem entity,int index) {
        PersonalApplyFragment myFragment = new PersonalApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", entity);
        bundle.putInt("index",index);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void setPresenter(PersonalApplyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_apply, container, false);
        // When arguments are present, the item and index both come from them. The index is read as
        // a boxed Integer and unboxed.
        if (getArguments() != null) {
            mPersonApplyInfoItem = (PersonalApplyInfoItem) getArguments().getSerializable("key");
            index = (Integer) getArguments().get("index");
        }else if(mPersonApplyInfoItem == null) {
            mPersonApplyInfoItem = new PersonalApplyInfoItem();
            index = 1;
        }
        // Binding has to happen before initToolbar and initView, because both touch the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options and compression are configured once here, before any pick can be started from
        // the dialog.
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        navigator = new Navigator();
    }

    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy is created once and then reused. TakePhotoInvocationHandler wraps the
            // TakePhotoImpl that is built for this fragment.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public void initData() {

    }

    public void initView() {
        // Limits of 20 and 150 characters are passed to InputFilterFactory for the name and
        // description fields.
        editTextStoreName.setFilters(InputFilterFactory.getInputFilters(20));
        editTextStoreDescription.setFilters(InputFilterFactory.getInputFilters(150));
        editTextStoreName.setText(mPersonApplyInfoItem.getShopName());
        editTextStoreDescription.setText(mPersonApplyInfoItem.getShopDesc());
        // Both the local logo path and the remote logo are given to ImageLoaderUtil, with
        // default_logo as the fallback image.
        ImageLoaderUtil.setPic(getContext(), imageViewLogo, mPersonApplyInfoItem.getShopLogoLocal(),
                mPersonApplyInfoItem.getShopLogo(), R.mipmap.default_logo);
    }

    public void initToolbar() {
        // The cast requires the host to be an AppCompatActivity, because the toolbar becomes its
        // support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbatTitle.setText("个人商家申请");
    }

    @OnClick(R.id.imageview_store_logo)
    void imageviewStoreLogoClick() {
        showBottomSheetDialog();
    }

    @OnClick(R.id.button_setup)
    void buttonSetupClick() {
        String shopName = editTextStoreName.getText().toString().trim();
        String shopDesc = editTextStoreDescription.getText().toString().trim();
        // The checks run in order: the name is required, the name must be longer than 3 characters
        // after trimming, and the description is required. For example, "abc" is rejected and
        // "abcd" passes. A logo is not required at this step.
        if (StringUtils.isEmpty(shopName)) {
            showMessage("请输入店铺名称");
            return;
        }
        if (shopName.length() <= 3) {
            showMessage("输入店铺名称位数要大于3");
            return;
        }
        if (StringUtils.isEmpty(shopDesc)) {
            showMessage("请输入店铺描述");
            return;
        }
        // The trimmed values are written into the item before navigation, so the next screen
        // receives them.
        mPersonApplyInfoItem.setShopName(shopName);
        mPersonApplyInfoItem.setShopDesc(shopDesc);
        navigator.navigatePersonalApplyInfo(getActivity(),mPersonApplyInfoItem,index);
    }

    @OnClick(R.id.textview_company_apply)
    void textviewCompanyApplyClick() {
        navigator.navigateEnterpriseApply(getContext());
    }

    @OnClick(R.id.textview_buyigongzuoshi)
    void textviewBuyigongzuoshiClick() {
        navigator.navigateStudioApply(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter must already be set when the view is destroyed, since it is called here
        // without a check.
        presenter.destory();
    }

    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        // The sheet layout is inflated without a parent because it becomes the dialog's whole
        // content.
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
        // The time in milliseconds makes each target file name distinct, and missing parent
        // directories are created before the URI is handed to TakePhoto.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis()
                + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // The picked image is cropped with the options from getGonfigCrop, and the result arrives
        // in takeSuccess.
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis()
                + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Same as the gallery path, except that the image comes from the camera.
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Compression is capped at 100 * 1024 bytes and 750 pixels.
        int maxSize = 100 * 1024;
        int width = 750;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(width)
                .create();
        takePhoto.onEnableCompress(config, false);
    }

    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Equal X and Y values give a square crop, a 1:1 ratio.
        builder.setAspectX(700).setAspectY(700);

        builder.setWithOwnCrop(true);

        return builder.create();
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

        // The compressed path is preferred when it exists, and the original path is the fallback.
        // For example, an empty compressPath with an original of "/a.jpg" shows "/a.jpg".
        if (result.getImage() != null) {
            String compressPath = result.getImage().getCompressPath();
            String originPath = result.getImage().getOriginalPath();
            if (!TextUtils.isEmpty(compressPath) || !TextUtils.isEmpty(originPath)) {
                String path = originPath;
                if (!StringUtils.isEmpty(compressPath)) {
                    path = compressPath;
                }
                ImageLoaderUtil.setPicFromFile(getContext(), imageViewLogo, path, R.mipmap.default_logo);
                mPersonApplyInfoItem.setShopLogoLocal(path);
                // The remote logo is cleared so the item now refers only to the newly picked local
                // file.
                mPersonApplyInfoItem.setShopLogo(null);
            } else {
                showMessage("选择图片出错，请重新选择");
            }
        } else {
            showMessage("选择图片出错，请重新选择");
        }

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void setupMerchantSuccess(String storeId) {

    }

    @Override
    public Context getApplicationContext() {
        // getContext() is non-null only while the fragment is attached, so this must be called in
        // that period.
        return getContext().getApplicationContext();
    }
}
