/*
 * Lets the user attach a photo to each course item and hand the list back to the caller. The items
 * come from the fragment arguments and are shown through StudioCourseApplyInfoAdapter. Tapping an
 * item's image stores its index in currentPosition and opens a camera/gallery sheet; TakePhoto
 * then crops and compresses the picture, and takeSuccess writes the resulting path into the item
 * at that index. Saving returns the list with RESULT_OK once at least one photo is counted, and
 * the back arrow returns it with RESULT_CANCELED.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.StudioCourseApplyInfoAdapter;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudioCourseApplyInfoFragment extends TakePhotoFragment implements StudioCourseApplyInfoContract.View {

    private static final String TAG = StudioCourseApplyInfoFragment.class.getSimpleName();
    /**
     * Same string as the activity's key. The result intents use it too, so the caller reads the
     * edited list back under this key.
     */
    private static final String STUDIO_COURSE_ITEMS_KEY = "items_key";
    private static final String CURRENT_POSITION_KEY = "current_position_key";

    private List<StudioCourseApplyInfoItem> mItems;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.tv_save)
    TextView mTvSave;

    private StudioCourseApplyInfoContract.Presenter presenter;

    private Unbinder unbinder;

    private StudioCourseApplyInfoAdapter mInfoAdapter;

    private TakePhoto takePhoto;
    /**
     * Index of the item waiting for a picture, -1 until one is tapped. It is saved and restored
     * with the instance state because this screen may be recreated while the camera or gallery is
     * in front, and takeSuccess still needs the index afterwards.
     */
    private int currentPosition = -1;

    /**
     * Keeps the list in the arguments Bundle, which the FragmentManager restores with the
     * fragment, so onCreateView can read it again after recreation.
     */
    public static StudioCourseApplyInfoFragment newInstance(List<StudioCourseApplyInfoItem> items) {
        StudioCourseApplyInfoFragment fragment = new StudioCourseApplyInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(STUDIO_COURSE_ITEMS_KEY, (Serializable) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(StudioCourseApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(CURRENT_POSITION_KEY, -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_POSITION_KEY, currentPosition);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_studio_course_apply_info, container, false);
        // Set up UI binding
        unbinder = ButterKnife.bind(this, root);
        mItems = (List<StudioCourseApplyInfoItem>) getArguments().getSerializable
                (STUDIO_COURSE_ITEMS_KEY);
        // Runs after ButterKnife.bind because it uses the bound toolbar and title views.
        initToolbar();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mItems, which onCreateView has already read. TakePhoto is configured
        // here, before any sheet button can start a pick.
        initData();
        initView();
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initView() {
        // If the arguments hold no list, an empty one is used so the adapter and takeSuccess get a
        // non-null list.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // The same call is made again in takeSuccess, so the list goes through it on first display
        // and after every picked photo.
        StudioCourseApplyInfoItem.addStudioCourse(mItems);
        mInfoAdapter = new StudioCourseApplyInfoAdapter(recyclerView, mItems);
        mInfoAdapter.setEditInterface(new StudioCourseApplyInfoAdapter.EditInterface() {
            // Records which item was tapped before opening the sheet, because the picked image
            // only comes back later in takeSuccess, which writes into mItems at currentPosition.
            @Override
            public void imageviewClick(int position, StudioCourseApplyInfoItem item) {
                //选择图片
                currentPosition = position;
                showBottomSheetDialog();
            }

            @Override
            public void deleteImage(int position) {

            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mInfoAdapter);
    }

    public void initData() {
    }

    /******************takePhoto***********************************************************************/
    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path when TakePhoto produced one and otherwise the original path.
        // With neither path, or no image at all, only a toast is shown and the item is left
        // unchanged. pictureUrl is cleared so the item holds only the newly picked local path.
        if (result.getImage() != null) {
            //保存本地
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                // Relies on currentPosition having been set by an image tap, either on this
                // instance or restored from saved state.
                mItems.get(currentPosition).setPath(result.getImage().getCompressPath());
                mItems.get(currentPosition).setPictureUrl(null);
                StudioCourseApplyInfoItem.addStudioCourse(mItems);
                mInfoAdapter.notifyDataSetChanged();
            } else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
                mItems.get(currentPosition).setPath(result.getImage().getOriginalPath());
                mItems.get(currentPosition).setPictureUrl(null);
                StudioCourseApplyInfoItem.addStudioCourse(mItems);
                mInfoAdapter.notifyDataSetChanged();
            } else {
                showToast("选择图片出错，请重新选择");
            }
        } else {
            showToast("选择图片出错，请重新选择");
        }
    }

    @Override
    @OnClick(R.id.tv_save)
    public void publishSuccess() {
        if (StudioCourseApplyInfoItem.getStudioCourseCounts(mItems) == 0) {
            showToast("至少选择一张照片");
        } else {
            Intent intent = new Intent();
            intent.putExtra(STUDIO_COURSE_ITEMS_KEY, (Serializable) mItems);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void setUrlPath(PhotoItem photoItem) {
    }

    private void showBottomSheetDialog() {
        // Every button dismisses the sheet. Camera and gallery start a TakePhoto flow whose result
        // arrives in takeSuccess; cancel only closes the sheet.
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
        // The crop output goes to a new file named by the current time in milliseconds, inside the
        // sgsb folder of external storage, for example sgsb/<millis>.jpg. The folder is created
        // first so the file can be written into it.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Cropping uses the 690:360 options from getGonfigCrop, and the compression set up in
        // configCompress applies to the result.
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    /******************takePhoto***********************************************************************/
    private void getImageFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());

    }

    /******************takePhoto***********************************************************************/

    private void initToolbar() {
        // The host must be an AppCompatActivity for this cast. Its default title is hidden because
        // toolbarTitle shows the screen title instead.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.inflateMenu(R.menu.menu_publicwork);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back also sends the current list, with RESULT_CANCELED, so the caller receives
                // the edited items and decides from the result code whether to keep them.
                Intent intent = new Intent();
                intent.putExtra(STUDIO_COURSE_ITEMS_KEY, (Serializable) mItems);
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
        });
        toolbarTitle.setText("作品照片");
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    /********************take photo*********************************************************************/

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);//显示相册
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Compressed images are capped at 100 * 1024 = 102400 bytes and at 750 pixels for width or
        // height.
        int maxSize = 100 * 1024;
        int WIDTH = 750;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize)
                .setMaxPixel(WIDTH).create();
        takePhoto.onEnableCompress(config, false);
    }

    private CropOptions getGonfigCrop() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop frame ratio is 690:360, about 1.92:1, shown in TakePhoto's own crop screen.
        builder.setAspectX(690).setAspectY(360);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
    /********************take photo*********************************************************************/
}
