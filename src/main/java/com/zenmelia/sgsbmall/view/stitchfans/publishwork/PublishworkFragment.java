/*
 * A screen for composing and publishing a work: a title and a list of blocks, each with an image
 * and a description. The recycler view shows a header with the title field, then one row per entry
 * of items, then a footer that adds a block, so an adapter position is always one more than the
 * index into items. Tapping a block's image stores that block's index in currentIndex and opens
 * the gallery with crop; takeSuccess later writes the chosen path into that block. Publishing
 * uploads each local picture on a worker thread, swaps in the server's path, and then hands the
 * title and the Gson JSON of items to the presenter on the UI thread. setPresenter must run before
 * the fragment is destroyed, because onDestroy calls the presenter.
 */
package com.zenmelia.sgsbmall.view.stitchfans.publishwork;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.PublishWorkEditUseAdapter;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.util.StringUtils;
import com.zenmelia.sgsbmall.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布作品：标题，然后一段段的图片和描述。图片从相册选取，发布时先逐张上传，再提交作品。
 */
public class PublishworkFragment extends TakePhotoFragment implements PublishworkContract.View {

    /** uploadType of a show-circle picture at common/uploadFile; fileType 1 is an image. */
    private static final String UPLOAD_TYPE = "16";
    private static final String FILE_TYPE = "1";

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private EditText editTextTitle;
    private RecyclerView recyclerView;

    private PublishworkContract.Presenter presenter;
    private PublishWorkEditUseAdapter adapter;
    /**
     * The adapter holds this same list, so an edit shows on screen only after a notify call.
     * publish also reads and changes the list from its worker thread.
     */
    private final List<ShowCircleDetailItem> items = new ArrayList<>();
    private TakePhoto takePhoto;
    /**
     * Created on the first publish and reused by every later one.
     */
    private CircleProgressDialog progressDialog;
    /** Data index of the block whose image was tapped last. */
    private int currentIndex;

    public static PublishworkFragment newInstance() {
        return new PublishworkFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, and the publish action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_publish_work, container, false);
        toolbar = (Toolbar) root.findViewById(R.id.toolbar_common);
        toolbarTitle = (TextView) root.findViewById(R.id.toolbar_common_title);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        initToolbar();
        initView(inflater);
        takePhoto = getTakePhoto();
        // Picked images are compressed to at most 100 * 1024 bytes (100 KB) and 750 pixels.
        // takeSuccess prefers that compressed file.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(750).create(), false);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set only through setPresenter. If it was never set, this throws a
        // NullPointerException.
        presenter.destory();
    }

    private void initToolbar() {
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
        toolbarTitle.setText(R.string.publish_work_caption);
    }

    private void initView(LayoutInflater inflater) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts with one empty block, so a new work already has a row to fill in.
        items.add(new ShowCircleDetailItem());
        adapter = new PublishWorkEditUseAdapter(recyclerView, items);
        View header = inflater.inflate(R.layout.view_publish_work_header, recyclerView, false);
        editTextTitle = (EditText) header.findViewById(R.id.edittext_title);
        View footer = inflater.inflate(R.layout.view_publish_work_footer, recyclerView, false);
        footer.findViewById(R.id.textview_add_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.add(new ShowCircleDetailItem());
                // The new block sits before the footer; positions count the header.
                adapter.addItem(items.size(), adapter.getItemCount());
            }
        });
        adapter.setHeaderView(header);
        adapter.setFooterView(footer);
        adapter.setPubliskWorkEditInterface(new PublishWorkEditUseAdapter.PubliskWorkEditInterface() {
            @Override
            public void deleteImage(int position) {
                // position counts the header row, so adapter position 1 is items[0].
                items.get(position - 1).setShowImage(null);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void imageviewClick(int position, ShowCircleDetailItem showCircleDetailItem) {
                // The picker answers later in takeSuccess, which needs the block's data index. For
                // example, adapter position 3 is stored as 2.
                currentIndex = position - 1;
                // The crop output goes to a new time-named file under sgsb on external storage.
                // The folder is created first so the crop has somewhere to write.
                File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(file),
                        new CropOptions.Builder().setAspectX(690).setAspectY(360).setWithOwnCrop(true).create());
            }

            @Override
            public void scrollTo(int position) {
                recyclerView.scrollToPosition(position);
            }

            @Override
            public void descriptionChange(int position, String content) {
                ShowCircleDetailItem item = items.get(position - 1);
                item.setDescription(content);
                // The length is stored as a string, e.g. "hello" is stored as "5".
                item.setDescriptionLength(String.valueOf(content.length()));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path when present, else the original path. A result with no image
        // gives null, which the check below turns into an error toast.
        String path = result.getImage() == null ? null
                : !StringUtils.isEmpty(result.getImage().getCompressPath()) ? result.getImage().getCompressPath()
                : result.getImage().getOriginalPath();
        if (StringUtils.isEmpty(path)) {
            showMessage("选择图片出错，请重新选择");
            return;
        }
        items.get(currentIndex).setShowImage(path);
        // Converts back to an adapter position for the header: block 0 redraws row 1.
        adapter.notifyItemChanged(currentIndex + 1);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showMessage(msg);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_publish_work, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_publish) {
            publish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pictures still on this device go up one by one on a worker thread (uploadPhoto blocks);
     * each block then carries the server's path, and the work is sent with its blocks as JSON.
     */
    private void publish() {
        // The title is read here on the UI thread, before the worker starts, because views are
        // touched only from this thread.
        final String title = editTextTitle.getText().toString().trim();
        if (progressDialog == null) {
            progressDialog = DialogUtil.createShowCircleProgressDialog(getActivity());
        }
        DialogUtil.showCircleProgressDialog(progressDialog);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only paths that name an existing local file are uploaded. Any other path, such
                // as a server path stored by an earlier attempt, is sent as it is. After a failed
                // publish, a retry therefore uploads only the pictures still left on the device.
                for (ShowCircleDetailItem item : items) {
                    String image = item.getShowImage();
                    if (!StringUtils.isEmpty(image) && new File(image).exists()) {
                        // This call blocks, which is why the loop runs off the UI thread.
                        PhotoItem photoItem = presenter.uploadPhoto(UPLOAD_TYPE, FILE_TYPE, image);
                        if (photoItem == null) {
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    closeDialog();
                                    showMessage("图片上传失败，请重试");
                                }
                            });
                            // The loop stops at the first failed upload and nothing is published.
                            // Blocks uploaded before the failure keep their server paths.
                            return;
                        }
                        item.setShowImage(photoItem.getSaveImage());
                    }
                }
                // This runs only after every local picture has been uploaded, so the JSON carries
                // server paths.
                final String json = new Gson().toJson(items);
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        presenter.publishWork(title, json);
                    }
                });
            }
        }).start();
    }

    /**
     * If the fragment has been detached, getActivity returns null and the runnable is dropped. A
     * reply that arrives after the screen has closed is then ignored.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void closeDialog() {
        DialogUtil.closeCircleProgressDialog(progressDialog);
    }

    @Override
    public void publishSuccess() {
        showMessage("发布成功");
        // RESULT_OK tells the screen that opened this one that a work was published.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setPresenter(PublishworkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(getActivity(), message);
    }
}
