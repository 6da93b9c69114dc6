/*
 * Collects a studio name and logo for a studio application. onCreateView binds the views, reads
 * the StudioApplyInfoItem and index from the arguments and fills the form, and onViewCreated then
 * prepares TakePhoto and the Navigator that the click handlers use. Tapping the logo opens a sheet
 * to shoot or pick a photo, which is cropped square and compressed before takeSuccess stores its
 * path in the item. The set-up button checks the name and passes the item and index to the next
 * screen through Navigator.
 */
package com.zenmelia.sgsbmall.view.mine.studioapply;

import android.content.Context;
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
import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

import java.io.File;

public class StudioApplyFragment extends TakePhotoFragment implements StudioApplyContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbatTitle;
    @BindView(R.id.imageview_store_logo)
    AvatarView imageViewLogo;
    @BindView(R.id.edittext_store_name)
    EditText editTextStoreName;

    private StudioApplyContract.Presenter presenter;
    /**
     * Carries the name and logo paths to the following screens; it is never null once onCreateView
     * has run.
     */
    private StudioApplyInfoItem mStudioApplyInfoItem;
    /**
     * Read from the arguments and handed to Navigator unchanged; stays 0 if there are no
     * arguments.
     */
    private int index;
    private TakePhoto takePhoto;
    private Navigator navigator;
    private View rootView;
    private Unbinder unbinder;

    /**
     * Both values go into the arguments bundle under "key" and "index", the names onCreateView
     * reads, so they are there again when the system recreates the fragment.
     */
    public static StudioApplyFragment newInstacne(StudioApplyInfoItem item, int index) {
        StudioApplyFragment studioApplyFragment = new StudioApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", item);
        bundle.putInt("index", index);
        studioApplyFragment.setArguments(bundle);
        return studioApplyFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_studio_apply, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            mStudioApplyInfoItem = (StudioApplyInfoItem) getArguments().getSerializable("key");
            index = getArguments().getInt("index");
        }
        // A missing item falls back to an empty one, so initView and the click handlers can use
        // its getters and setters without null checks.
        if (mStudioApplyInfoItem == null) {
            mStudioApplyInfoItem = new StudioApplyInfoItem();
        }
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // takePhoto and navigator are set only here, after onCreateView, so the logo and set-up
        // clicks depend on this having run.
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        navigator = new Navigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes setPresenter was called; the hosting activity does that in its onCreate.
        presenter.destory();
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Created once and reused; the TakePhotoImpl, given this fragment for both arguments, is
        // bound through TakePhotoInvocationHandler.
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
    public void setPresenter(StudioApplyContract.Presenter presenter) {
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
        // The name is trimmed before the checks. An empty name asks for input, and a name of 3 or
        // fewer characters gets the length message, so "  abc " becomes "abc" and fails, while
        // "abcd" passes.
        String shopName = editTextStoreName.getText().toString().trim();
        if (StringUtils.isEmpty(shopName)) {
            showMessage("请输入工作室名称");
            return;
        }
        if (shopName.length() <= 3) {
            showMessage("输入工作室名称位数要大于3");
            return;
        }
        // The name is written into the item only after both checks pass; the item then carries the
        // name, any chosen logo and the index onward.
        mStudioApplyInfoItem.setShopName(shopName);
        navigator.navigateStudioApplyInfo(getActivity(), mStudioApplyInfoItem, index);
    }

    @OnClick(R.id.tv_person_apply)
    void personApply() {
        navigator.navigatePersonalApply(getContext());
    }

    @OnClick(R.id.tv_company_apply)
    void enterpriseApply() {
        navigator.navigateEnterpriseApply(getContext());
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

        // The compressed path is preferred over the original. Whichever is used is loaded into the
        // logo, with default_logo on error, and kept as the local logo, and the remote shop logo
        // is cleared so only the new image stays set.
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                String mImagePath = result.getImage().getCompressPath();
                Glide.with(getContext()).load(mImagePath).error(R.mipmap.default_logo).into(imageViewLogo);
                mStudioApplyInfoItem.setShopLogoLocal(mImagePath);
                mStudioApplyInfoItem.setShopLogo(null);
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                String mImagePath = result.getImage().getOriginalPath();
                Glide.with(getContext()).load(mImagePath).error(R.mipmap.default_logo).into(imageViewLogo);
                mStudioApplyInfoItem.setShopLogoLocal(mImagePath);
                mStudioApplyInfoItem.setShopLogo(null);
            } else {
                // A result with no image or no usable path only shows an error asking to pick
                // again, and the item stays unchanged.
                showMessage("选择图片出错，请重新选择");
            }
        } else {
            showMessage("选择图片出错，请重新选择");
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public void initData() {
    }

    public void initView() {
        // Refills the form from the item, so coming back with a filled item shows the earlier name
        // and logo; ImageLoaderUtil gets both the local and the remote logo, with default_logo as
        // the fallback.
        editTextStoreName.setText(mStudioApplyInfoItem.getShopName());
        ImageLoaderUtil.setPic(getContext(), imageViewLogo, mStudioApplyInfoItem.getShopLogoLocal(), mStudioApplyInfoItem.getShopLogo(), R.mipmap.default_logo);
    }

    /**
     * The casts require the host to be an AppCompatActivity; the built-in title is hidden so
     * toolbatTitle shows the only title, and the back icon finishes the activity.
     */
    public void initToolbar() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getActivity().finish();
            }
        });
        toolbatTitle.setText("布艺工作室申请");
    }

    /**
     * Every button dismisses the sheet; camera and gallery first start a TakePhoto request, whose
     * outcome arrives later in takeSuccess, takeFail or takeCancel.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        android.view.View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_select_photo,
                null);
        Button buttonCamera = (Button) view.findViewById(R.id.button_camera);
        Button buttonPhoto = (Button) view.findViewById(R.id.button_photo);
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonCamera.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getImageFromCamera();
                dialog.dismiss();
            }
        });

        buttonPhoto.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getImageFromGallery();
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void getImageFromGallery() {
        // Each pick gets a new file named by the current time in milliseconds, such as
        // sgsb/<millis>.jpg on external storage, and its folder is created if missing; the URI is
        // the crop output target.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" +
                System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" +
                System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Picks use the library's own gallery instead of the system picker.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());

    }

    private void configCompress(TakePhoto takePhoto) {
        // Compression limits the image to 100 * 1024 = 102400 bytes and a maximum pixel value of
        // 750.
        int maxSize = 100 * 1024;
        int width = 750;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width)
                .create();
        takePhoto.onEnableCompress(config, false);
    }


    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Equal aspect values of 700 give a 1:1 square crop, done on the library's own crop
        // screen.
        builder.setAspectX(700).setAspectY(700).setWithOwnCrop(true);
        return builder.create();
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

}
