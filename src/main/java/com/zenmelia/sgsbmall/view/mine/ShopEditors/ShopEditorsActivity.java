/*
 * Screen where a merchant edits the shop name, logo and background image. `init` reads the
 * logged-in user from shared preferences, creates the presenter and asks it for the current shop
 * info, which comes back through `ShopEditorsDetail` and fills the two image lists and the name
 * field. Tapping the first cell of either grid sets `index` (1 for logo, 2 for background) and
 * opens a camera/gallery sheet. The picked image is compressed and cropped according to `index`,
 * then uploaded in `takeSuccess`, which stores the saved-image name and refreshes the grid. The
 * save text validates name, logo and background, sends them through the presenter, and
 * `ShopEditorsupdateDetail` returns a result code and closes the screen.
 */
package com.zenmelia.sgsbmall.view.mine.ShopEditors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragmentActivity;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldata.util.UploadUtil;
import com.zenmelia.malldomain.entity.HttpResult;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.malldomain.entity.ShopInfoVO;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.PublishImageItem;
import com.zenmelia.sgsbmall.adapter.ShopEditorsImageAdapter;
import com.zenmelia.sgsbmall.adapter.ShopEditorsImagebackgroundAdapter;
import com.zenmelia.sgsbmall.service.TakePhotoService;
import com.zenmelia.teamlibrary.finals.ProjectConstant;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopEditorsActivity extends TakePhotoFragmentActivity implements ShopEditorsContracts.View {

    private ShopEditorsContracts.Presenter presenter;

    @BindView(R.id.inc_class_room_comm_title)
    RelativeLayout RelativeLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right_oper1)
    ImageView iv_right_oper1;
    @BindView(R.id.iv_right_oper2)
    ImageView iv_right_oper2;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.shop_images_background)
    RecyclerView shop_images_background;
    @BindView(R.id.shop_images_logo)
    RecyclerView shop_images_logo;
    @BindView(R.id.shop_text)
    EditText shop_text;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The cell tapped last in each grid. It is set by the item click listeners and read in
     * `takeSuccess` to decide between inserting a new item and overwriting the tapped one.
     */
    private PublishImageItem logomCurPublishImageItem;
    private PublishImageItem backgroundmCurPublishImageItem;

    /**
     * Backing lists for the two adapters. Each starts with one placeholder item whose `hasImage`
     * is false. Real images are inserted at size()-1, which keeps the placeholder last, so
     * [placeholder] becomes [image, placeholder].
     */
    private List<PublishImageItem> logoimageItemsDetail = new ArrayList<>();
    private List<PublishImageItem> backgroundimageItemsDetail = new ArrayList<>();

    private LoginUser loginUser;

    private String tpath = "http://img-host.example/";
    /**
     * 当前选择图片的类型：1 为 logo，2 为背景
     **/
    private int index;

    /**
     * Builds the explicit intent that opens this screen. It carries no extras, because everything
     * is loaded from shared preferences and the server.
     */
    public static Intent ShopEditorsActivityreturn(Context context) {
        Intent intent1 = new Intent(context, ShopEditorsActivity.class);
        return intent1;
    }

    ShopEditorsImageAdapter logoshopEditorsImageAdapter;
    ShopEditorsImagebackgroundAdapter backgroundhopEditorsImageAdapter;

    private TakePhoto takePhoto;
    private String uploadType;

    /**
     * Saved-image names as returned by the server, without the host prefix, which is added only
     * for display. They are filled either by `ShopEditorsDetail` or by a successful upload, and
     * the save button requires both to be non-empty.
     */
    private String shopLogo;
    private String shopBackIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_editors);
        // Binding must happen before `initToolbar` and `init`, because both dereference the
        // annotated view fields.
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    private void initToolbar() {
        ll_operate.setVisibility(View.VISIBLE);
        iv_right_oper1.setVisibility(View.GONE);
        iv_right_oper2.setVisibility(View.GONE);
        tv_right_text.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in a fixed order (name, then logo, then background). The first empty value
        // shows a toast and nothing is sent. Only when all three are present does the update
        // request go out.
        tv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopName = shop_text.getText().toString().trim();

                if (TextUtils.isEmpty(shopName)) {
                    Toast.makeText(ShopEditorsActivity.this, "请填写店铺名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(shopLogo)) {
                    Toast.makeText(ShopEditorsActivity.this, "请上传新logo", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(shopBackIcon)) {
                    Toast.makeText(ShopEditorsActivity.this, "请上传新背景图片", Toast.LENGTH_SHORT).show();
                } else {
                    // Business id and type come from the `loginUser` loaded in `init`.
                    presenter.ShopEditorsupdateContent(loginUser.getBusinessId(), loginUser.getBusinessType(), shopName, shopLogo, shopBackIcon);
                }
            }
        });

        tv_title.setText("店铺编辑");
    }


    public void init() {
        // Stored user object under "key_userinfo"; its business id and type are needed both for
        // the initial fetch and for the save call.
        loginUser = (LoginUser) SPUtil.getObjectFromShare(this, "key_userinfo");
        presenter =new ShopEditorsPresnter(this);
        // One placeholder item is created and added to both lists, giving each grid a single empty
        // cell to tap.
        PublishImageItem imageItem2 = new PublishImageItem();
        imageItem2.setHasImage(false);
        imageItem2.setImage("");

        logoimageItemsDetail.add(imageItem2);
        backgroundimageItemsDetail.add(imageItem2);

        logoshopEditorsImageAdapter = new ShopEditorsImageAdapter(shop_images_logo, logoimageItemsDetail, R.layout.view_publish_product_detail_image_item, 1);
        shop_images_logo.setAdapter(logoshopEditorsImageAdapter);

        backgroundhopEditorsImageAdapter = new ShopEditorsImagebackgroundAdapter(shop_images_background, backgroundimageItemsDetail, R.layout.view_publish_product_detail_image_max_item, 1);
        shop_images_background.setAdapter(backgroundhopEditorsImageAdapter);

        // The logo grid lays cells out three per row; the background grid uses one full-width
        // column.
        shop_images_logo.setLayoutManager(new GridLayoutManager(this, 3));
        shop_images_background.setLayoutManager(new GridLayoutManager(this, 1));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Only position 0 reacts. Before any image exists that is the placeholder, so a pick
        // inserts a new image before it. Once an image has been inserted at 0, tapping it selects
        // that image, and a pick then overwrites it in place.
        logoshopEditorsImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (position < 1) {
                    logomCurPublishImageItem = logoimageItemsDetail.get(position);
                    index = 1;
                    //弹出选择框
                    showBottomSheetDialog();
                }
            }
        });
        backgroundhopEditorsImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (position < 1) {
                    backgroundmCurPublishImageItem = backgroundimageItemsDetail.get(position);
                    index = 2;
                    //弹出选择框
                    showBottomSheetDialog();
                }
            }
        });
        // Sent after the listeners are in place; the response is delivered asynchronously to
        // `ShopEditorsDetail`.
        presenter.ShopEditorsContent(loginUser.getBusinessId(), loginUser.getBusinessType());
    }

    /**
     * 底部弹出框 选择拍照 还是相册
     */
    private void showBottomSheetDialog() {
        // Sheet with camera, gallery and cancel buttons; each button dismisses the sheet after
        // starting its action.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_photo, null);
        Button buttonCamera = (Button) view.findViewById(R.id.button_camera);
        Button buttonPhoto = (Button) view.findViewById(R.id.button_photo);
        Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //照相机
                getImageFromCamera();
                dialog.dismiss();
            }
        });
        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相册
                getImageFromGallery();
                dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Applies options and compression before capturing. The output file goes under the external
     * storage "sgsb" folder, named by the current time in milliseconds, and the folder is created
     * if missing. The crop ratio is taken from `index`, so `index` must already be set by a click
     * listener.
     */
    private void getImageFromCamera() {
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * Same preparation as the camera path, but picks from the gallery and then crops into the new
     * file.
     */
    private void getImageFromGallery() {
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    /**
     * Creates the TakePhoto instance lazily, wrapped by the library's permission invocation
     * handler, and caches it in the field so later calls reuse it.
     */
    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 设置参数
     *
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }


    /**
     * 压缩设置
     *
     * @param takePhoto
     */
    private void configCompress(TakePhoto takePhoto) {
        // Compressed output is limited to 100 * 1024 = 102400 bytes and a maximum pixel size of
        // 750.
        int maxSize = 100 * 1024;
        int width = 750;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();
        takePhoto.onEnableCompress(config, false);
    }

    /**
     * 设置裁剪参数
     */
    private CropOptions getGonfigCrop() {
        CropOptions cropOptions;
        // Logo crops use a 500:500 (square) aspect ratio. Any other `index`, including 2 for the
        // background, uses 750:300, a 5:2 ratio.
        if (index == 1) {
            CropOptions.Builder builder = new CropOptions.Builder();
            builder.setAspectX(500).setAspectY(500).setWithOwnCrop(true);
            cropOptions = builder.create();
        } else {
            CropOptions.Builder builder = new CropOptions.Builder();
            builder.setAspectX(750).setAspectY(300).setWithOwnCrop(true);
            cropOptions = builder.create();
        }
        return cropOptions;
    }


    @Override
    public void takeSuccess(final TResult result) {
        // Local file path of the captured or picked image, extracted from the library result.
        final String imagePath = TakePhotoService.getPhotoPath(result);

        // `uploadPhoto` executes the network call synchronously, so it runs on a new worker
        // thread. List and adapter changes are posted back with `runOnUiThread`.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    uploadType = "9";
                    PhotoItem pl = uploadPhoto(uploadType, "1", imagePath);
                    // A failed upload returns null and the method exits silently, leaving
                    // `shopLogo` and the grid unchanged.
                    if (pl == null) {
                        return;
                    }
                    shopLogo = pl.getSaveImage();
                    // Copied into a final local so the UI runnable can read it.
                    final String logo = shopLogo;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A placeholder (no image yet) gets a new item inserted before the
                            // last element. Otherwise the tapped item itself gets the new image
                            // URL.
                            if (logomCurPublishImageItem != null && !logomCurPublishImageItem.isHasImage()) {
                                PublishImageItem imageItem = new PublishImageItem();
                                imageItem.setImage("http://www.shop-files.example:8090/" + logo);
                                imageItem.setHasImage(true);
                                logoimageItemsDetail.add(logoimageItemsDetail.size() - 1, imageItem);
                            } else {
                                logomCurPublishImageItem.setHasImage(true);
                                logomCurPublishImageItem.setImage("http://www.shop-files.example:8090/" + logo);
                            }
                            logoshopEditorsImageAdapter.notifyDataSetChanged();
                        }
                    });

                } else if (index == 2) {
                    // Background uploads pass "17" as the upload type instead of the logo's "9";
                    // the rest mirrors the logo branch with the background fields.
                    uploadType = "17";
                    PhotoItem pl = uploadPhoto(uploadType, "1", imagePath);
                    if (pl == null) {
                        return;
                    }
                    shopBackIcon = pl.getSaveImage();
                    final String backIcon = shopBackIcon;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (backgroundmCurPublishImageItem != null && !backgroundmCurPublishImageItem.isHasImage()) {
                                PublishImageItem imageItem = new PublishImageItem();
                                imageItem.setImage("http://www.shop-files.example:8090/" + backIcon);
                                imageItem.setHasImage(true);
                                backgroundimageItemsDetail.add(backgroundimageItemsDetail.size() - 1, imageItem);
                            } else {
                                backgroundmCurPublishImageItem.setHasImage(true);
                                backgroundmCurPublishImageItem.setImage("http://www.shop-files.example:8090/" + backIcon);
                            }
                            backgroundhopEditorsImageAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        }).start();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Delegates directly to the superclass; no extra feedback is shown here.
        super.takeFail(result, msg);
    }


    /**
     * Left empty: the presenter is constructed directly in `init` rather than injected here.
     */
    @Override
    public void setPresenter(ShopEditorsContracts.Presenter presenter) {
    }

    /**
     * The presenter calls this and the two progress methods, but they are empty, so errors and
     * loading states are not shown on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showCircleProgressDialog() {

    }

    @Override
    public void closeCircleProgress() {

    }


    /**
     * Fills the screen from the server's shop info. Raw names are kept in `shopLogo` and
     * `shopBackIcon`, so saving works without re-uploading. Each existing image is inserted before
     * the placeholder, and an empty field is simply skipped.
     */
    @Override
    public void ShopEditorsDetail(ShopInfoVO shop) {

        if (!TextUtils.isEmpty(shop.getShopLogo())) {
            shopLogo =shop.getShopLogo();
            PublishImageItem pitem = new PublishImageItem();
            pitem.setHasImage(true);
            pitem.setImage("http://www.shop-files.example:8090/" + shop.getShopLogo());
            logoimageItemsDetail.add(logoimageItemsDetail.size() - 1, pitem);
            logoshopEditorsImageAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(shop.getShopBackIcon())) {
            shopBackIcon=shop.getShopBackIcon();
            PublishImageItem pitem = new PublishImageItem();
            pitem.setHasImage(true);
            pitem.setImage("http://www.shop-files.example:8090/" + shop.getShopBackIcon());
            backgroundimageItemsDetail.add(backgroundimageItemsDetail.size() - 1, pitem);
            backgroundhopEditorsImageAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(shop.getShopName())) {
            shop_text.setText(shop.getShopName());
        }
    }

    @Override
    public void ShopEditorsupdateDetail(Object obj) {

        // The caller receives result code MERCHANTHOME_SET_KEY, not RESULT_OK.
        setResult(ProjectConstant.MERCHANTHOME_SET_KEY);
        // Closes the screen right after setting the result, so the caller sees the code as soon as
        // it resumes.
        finish();
    }

    //上传文件
    private PhotoItem uploadPhoto(String type, String fileType, String imgUrl) {
        File file = new File(imgUrl);
        Call<HttpResult<PhotoItem>> httpResultCall = HttpMethods.getInstance().photoSyncUpload(type, fileType, UploadUtil.fileToMultPart(file));
        PhotoItem photoItem = null;
        try {
            Response<HttpResult<PhotoItem>> response = httpResultCall.execute();
            HttpResult<PhotoItem> httpResult = response.body();
            if (null != httpResult && httpResult.getCode().equals("1")) {
                photoItem = httpResult.getObject();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return photoItem;
    }
}
