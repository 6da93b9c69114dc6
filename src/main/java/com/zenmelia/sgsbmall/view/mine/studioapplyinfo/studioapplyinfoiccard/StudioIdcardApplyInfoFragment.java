/*
 * Form where the user enters an ID-card number and picks three photos: front, back and holding the
 * card. Each photo comes from the camera or the gallery through TakePhoto, with cropping and
 * compression. currentPhoto records which slot a pending pick belongs to, and takeSuccess stores
 * the chosen local path on the PersonApplyInfoItem and shows a preview. On submit the fields are
 * validated locally. The item is then returned to the calling activity as RESULT_OK under "key"
 * and the activity finishes.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.PersonApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.util.IdCardUtil;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;

/**
 * Description:个人认证信息完善
 */
public class StudioIdcardApplyInfoFragment extends TakePhotoFragment implements StudioIdcardApplyInfoContract.View {

    private Unbinder unbinder;
    /**
     * Comes from the arguments and may be null; buttonSubmit and takeSuccess create it on demand.
     * Each photo has a local path and a server path, and either one counts as present.
     */
    private PersonApplyInfoItem mItem;
    private StudioIdcardApplyInfoContract.Presenter presenter;
    private TakePhoto takePhoto;
    private ProgressDialog progressDialog;
    private Navigator navigator;
    /**
     * Read from the arguments and only passed on to navigateInfoDemand.
     */
    private int index;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @BindView(R.id.edittext_identity_card)
    EditText editTextIdentityCard;

    @BindView(R.id.imageview_idcard_front)
    ImageView imageViewIdcardFront;

    @BindView(R.id.imageview_idcard_back)
    ImageView imageViewIdcardBack;

    @BindView(R.id.imageview_idcard_hand)
    ImageView imageViewIdcardHand;

    @BindView(R.id.textview_photo_demand)
    TextView textViewPhotoDemand;

    /**
     * Photo slot for the pending pick: 0 front, 1 back, 2 hand-held. It is set by the click
     * handler before the dialog opens and read later in takeSuccess when the result arrives.
     */
    private int currentPhoto = 0;

    /**
     * Puts the item and index in the arguments bundle, which onCreateView reads back.
     */
    public static StudioIdcardApplyInfoFragment newInstance(PersonApplyInfoItem item, int index) {
        StudioIdcardApplyInfoFragment fragment = new StudioIdcardApplyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", item);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_studio_personalinfo_apply, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mItem = (PersonApplyInfoItem) getArguments().get("key");
        // getInt yields 0 when the key is absent. Through the activity the key is always set, to
        // -1 when the intent had none.
        index = getArguments().getInt("index");
        initView();
        initData();
        return rootView;
    }

    public void initData() {

    }

    public void initView() {
        // Shows a numeric keyboard, while the key listener below decides which characters are
        // actually accepted.
        editTextIdentityCard.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editTextIdentityCard.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // The accepted character set is read from the string resource input_idcard each
                // time the listener asks for it.
                char[] chars = getResources().getString(R.string.input_idcard).toCharArray();
                return chars;
            }
        });
        initToolbar();
        // Prefills from an existing item. Each preview is given the local path, the server path
        // and a default image.
        if (mItem != null) {
            editTextIdentityCard.setText(mItem.getIdCardNo());
            ImageLoaderUtil.setPic(getActivity(), imageViewIdcardFront, mItem.getFrontPath(), mItem.getFrontPathServer(), R.mipmap.btn_idcard_front1);
            ImageLoaderUtil.setPic(getActivity(), imageViewIdcardBack, mItem.getBackIcon(), mItem.getBackIconServer(), R.mipmap.btn_idcard_back2);
            ImageLoaderUtil.setPic(getActivity(), imageViewIdcardHand, mItem.getHoldIcon(), mItem.getHoldIconServer(), R.mipmap.btn_idcard_hand3);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView. The photo and demand click handlers rely on
        // both being set.
        takePhoto = getTakePhoto();
        navigator = new Navigator();
    }

    @OnClick(R.id.imageview_idcard_front)
    void imageviewIdcardFrontClick() {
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
        if (mItem == null) {
            mItem = new PersonApplyInfoItem();
        }

        // Checks run in order and only the first failure is toasted: empty number, number rejected
        // by IdCardUtil, then the front, back and hand-held photos. A photo passes if either its
        // local or server path is non-empty. On success the item is returned directly through
        // submitSuccess.
        String idcardNum = editTextIdentityCard.getText().toString().trim();
        if (TextUtils.isEmpty(idcardNum)) {
            showToast("请输入身份证号码");
        } else if (!IdCardUtil.isValidIdCard(idcardNum)) {
            showToast("请输入正确的身份证号码");
        } else {//身份证号验证通过
            // The number is stored before the photo checks, so it stays on mItem even when a photo
            // check fails.
            mItem.setIdCardNo(idcardNum);
            if (TextUtils.isEmpty(mItem.getFrontPath()) && TextUtils.isEmpty(mItem.getFrontPathServer())) {
                showToast("请选择身份证人像面照片");
            } else if (TextUtils.isEmpty(mItem.getBackIcon()) && TextUtils.isEmpty(mItem.getBackIconServer())) {
                showToast("请选择身份证国徽面照片");
            } else if (TextUtils.isEmpty(mItem.getHoldIcon()) && TextUtils.isEmpty(mItem.getHoldIconServer())) {
                showToast("请选择手持身份证照片");
            } else {
                submitSuccess();
            }
        }
    }

    @OnClick(R.id.textview_photo_demand)
    void textviewPhotoDemandClick() {
        navigator.navigateInfoDemand(getActivity(), index);
    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation reports RESULT_CANCELED with no item, so the caller receives
                // nothing from this screen.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });
        toolbarTitle.setText("身份资料");
    }

    /**
     * 拍照
     */
    private void showBottomSheetDialog() {
        // Bottom sheet offering camera, gallery or cancel. Each button dismisses the sheet after
        // starting its action.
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
        // Prefers the compressed image path and falls back to the original. For example, an empty
        // compressed path with original "/a.jpg" gives "/a.jpg", and both empty shows the retry
        // message.
        String imagePath = "";
        if (result.getImage() != null) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {//判断是否压缩图路径是否为空
                imagePath = result.getImage().getCompressPath();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {//原路径是否为空
                imagePath = result.getImage().getOriginalPath();
            }
        }
        if (StringUtils.isEmpty(imagePath)) {
            showMessage("图片没有选择成功，请重新选择");
            return;
        }

        if (mItem == null) {
            mItem = new PersonApplyInfoItem();
        }

        // A new local pick clears the slot's server path, so the item refers to the new image
        // rather than the one uploaded earlier.
        if (currentPhoto == 0) {
            mItem.setFrontPath(imagePath);
            mItem.setFrontPathServer(null);
            // Loads the local file into the slot's preview, using that slot's default image as the
            // placeholder and on error.
            Picasso.with(getContext()).load(new File(imagePath)).placeholder(R.mipmap.btn_idcard_front1)
                    .error(R.mipmap.btn_idcard_front1).into(imageViewIdcardFront);
        } else if (currentPhoto == 1) {
            mItem.setBackIcon(imagePath);
            mItem.setBackIconServer(null);
            Picasso.with(getContext()).load(new File(imagePath)).placeholder(R.mipmap.btn_idcard_back2)
                    .error(R.mipmap.btn_idcard_back2).into(imageViewIdcardBack);
        } else if (currentPhoto == 2) {
            mItem.setHoldIcon(imagePath);
            mItem.setHoldIconServer(null);
            Picasso.with(getContext()).load(new File(imagePath)).placeholder(R.mipmap.btn_idcard_hand3)
                    .error(R.mipmap.btn_idcard_hand3).into(imageViewIdcardHand);
        }
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void setPresenter(StudioIdcardApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showProgress(boolean show, String message, boolean isCancel) {
        showProgressDialog(show, message, isCancel);
    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    /**
     * Posted to the UI thread because a presenter may report an upload failure from a background
     * thread.
     */
    @Override
    public void uploadFail(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
            }
        });
    }

    @Override
    public void submitSuccess() {
        // The possibly updated item goes back to the caller under "key", matching the key used for
        // the incoming item.
        Intent intent = new Intent();
        intent.putExtra("key", mItem);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void showProgressDialog(boolean show, String message, boolean isCancelable) {
        // A visible dialog is dismissed and replaced rather than stacked. Hiding only acts if a
        // dialog is currently showing.
        if (show) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void getImageFromGallery() {
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // Crop output goes to a file named by the current time in milliseconds under the sgsb
        // folder of external storage. The folder is created first if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera() {
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // Same output file setup as the gallery path, but the image comes from a camera capture.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * 设置图库选项
     *
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses TakePhoto's own gallery instead of the system picker.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Limits output to 100 * 1024 = 102400 bytes and 750 pixels on the longest side.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(750)
                .create();
        //是否显示压缩进度条
        takePhoto.onEnableCompress(compressConfig, false);
    }

    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crops to an aspect of 690:360, about 1.92:1, using TakePhoto's own cropper.
        builder.setAspectX(690).setAspectY(360);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
}
