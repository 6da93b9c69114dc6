/*
 * Runs the screen where a merchant fills in a new goods listing: category pair, name, price,
 * stock, specification, introduction, one list thumbnail, main images and detail images. A tap on
 * an image area records the target in currentOperator and mCurPublishImageItem, then a bottom
 * sheet starts the TakePhoto camera or gallery flow with crop and compression, and takeSuccess
 * routes the returned path back to that target. Categories come from the presenter: the parent
 * list is loaded once when the view is created, and the child list is fetched on each tap and
 * shown in a popup. The put-away and save buttons both run saveProductInfo, which validates fields
 * in a fixed order and fills a GoodsItem before the presenter sends it; the presenter answers
 * through submitSuccess or sunmitFail. setPresenter must run before onViewCreated, because
 * initData calls the presenter straight away.
 */
package com.zenmelia.sgsbmall.view.mine.publishgoods;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ProductCategoryAdapter;
import com.zenmelia.sgsbmall.adapter.PublishImageItem;
import com.zenmelia.sgsbmall.adapter.PublishProductImageAdapter;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.service.TakePhotoService;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the TakePhoto library's fragment so picker results arrive through takeSuccess, takeFail
 * and takeCancel. As the contract's View it receives category lists and submit outcomes from the
 * presenter.
 */
public class PublishGoodsFragment extends TakePhotoFragment implements PublishGoodsContract.View {

    @BindView(R.id.edittext_product_name)
    EditText editTextProductName;

    @BindView(R.id.edittext_product_price)
    EditText editTextProductPrice;

    @BindView(R.id.edittext_product_stock)
    EditText editTextProductStock;

    @BindView(R.id.edittext_product_attributes)
    EditText editTextProductAttributes;

    @BindView(R.id.edittext_first_classify)
    EditText editTextFirstClassify;

    @BindView(R.id.edittext_product_intro)
    EditText editTextProductIntro;

    @BindView(R.id.edittext_second_classify)
    EditText editTextSecondClassify;

    @BindView(R.id.imageview_product_listimage)
    ImageView imageViewProductListImage;

    @BindView(R.id.recyclerview_main_images)
    RecyclerView recyclerViewMainImage;

    @BindView(R.id.recyclerview_detail_images)
    RecyclerView recyclerViewDetailImages;

    @BindView(R.id.textview_attribute_words_count)
    TextView textViewAttributeWordsCount;

    @BindView(R.id.imageview_first_classify_drop)
    ImageView imageViewFirstClassify;

    @BindView(R.id.imageview_second_classify_drop)
    ImageView imageViewSecondClasify;

    @BindView(R.id.toolbar_common_title)
    TextView toolbatTitle;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;

    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;

    /**
     * Local path of the list thumbnail. An empty string means none has been picked yet, and
     * saveProductInfo rejects that.
     */
    private String listImagePath = "";
    /**
     * Main image slots. In the code shown the list always ends with one placeholder item that has
     * no image, because picked images are inserted before it, so the real image count is size() -
     * 1.
     */
    private List<PublishImageItem> imageItemsMain = new ArrayList<>();
    /**
     * Detail image slots, kept with the same trailing placeholder rule as imageItemsMain.
     */
    private List<PublishImageItem> imageItemsDetail = new ArrayList<>();

    /**
     * Chosen first-level category. It is set by the parent popup and read by
     * secondClassifyDropClick and saveProductInfo.
     */
    private CategoryItem categoryParent = null;
    /**
     * Chosen second-level category. It is cleared whenever a new parent is picked, because it
     * belongs to the old parent.
     */
    private CategoryItem categoryChild = null;
    /**
     * Parent categories delivered by the presenter. The list stays empty until
     * renderParentCategory runs, so an early tap opens an empty popup.
     */
    private List<CategoryItem> categoryItemsParent = new ArrayList<>();

    private View rootView;
    /**
     * The only category popup open at a time. It is nulled after a pick dismisses it.
     */
    private PopupWindow popupWindowCategory;
    /**
     * Target of the next picked image: 0 is the list thumbnail, 1 is the main grid and 2 is the
     * detail strip. It is set before the bottom sheet opens and read by takeSuccess and
     * getGonfigCrop.
     */
    private int currentOperator = 0;
    private PublishProductImageAdapter publishProductImageMainAdapter;
    private PublishProductImageAdapter publishProductImageDetailAdapter;
    /**
     * Image slot the user tapped. A placeholder (no image) means a new image is added, and a
     * filled slot means its image is replaced.
     */
    private PublishImageItem mCurPublishImageItem;
    private PublishGoodsContract.Presenter presenter;
    private ProgressDialog progressDialog;
    private Navigator navigator;
    private TakePhoto takePhoto;

    /**
     * Index of the last checked item in the parent popup list, kept so that item's select flag can
     * be cleared when another is picked.
     */
    private int currentParentPosition = 0;
    /**
     * Same as currentParentPosition, but for the child list. It is reset to 0 when the parent
     * changes, because the child list is then reloaded.
     */
    private int currentChildPosition = 0;

    public static PublishGoodsFragment newInstance() {
        PublishGoodsFragment fragment = new PublishGoodsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initToolbar, because that method uses the bound toolbar and
        // title views.
        rootView = inflater.inflate(R.layout.fragment_publish_goods, container, false);
        ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView seeds the image lists and adapters before initData asks the presenter for
        // categories.
        initView();
        navigator = new Navigator();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter's pending work whenever the fragment leaves the screen.
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment is destroyed.
        presenter.destory();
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
        // Converts the library result into a file path. An empty path is treated as a failed pick,
        // and no slot is changed.
        String imagePath = TakePhotoService.getPhotoPath(result);
        if (StringUtils.isEmpty(imagePath)) {
            showMessage("选择图片出错，请重新选择");
        } else {
            // Routes the path by the target recorded before the picker opened. The thumbnail is
            // kept as a path and displayed at once with Picasso, using the add-image icon as
            // placeholder and error image.
            if (currentOperator == 0) {
                listImagePath = imagePath;
                Picasso.with(getContext())
                        .load(new File(listImagePath))
                        .fit()
                        .placeholder(R.mipmap.btn_add_img_square)
                        .error(R.mipmap.btn_add_img_square)
                        .into(imageViewProductListImage);
            } else if (currentOperator == 1) {
                // A tapped placeholder gets a new item inserted just before the last position, so
                // the placeholder stays last. For example, [A, B, placeholder] has size 3, so the
                // insert at index 2 gives [A, B, C, placeholder].
                if (mCurPublishImageItem != null && !mCurPublishImageItem.isHasImage()) {
                    PublishImageItem publishImageItem = new PublishImageItem();
                    publishImageItem.setImage(imagePath);
                    publishImageItem.setHasImage(true);
                    imageItemsMain.add(imageItemsMain.size() - 1, publishImageItem);
                } else {
                    // The tapped slot already held an image, so its path is overwritten in place
                    // and the list length is unchanged.
                    mCurPublishImageItem.setHasImage(true);
                    mCurPublishImageItem.setImage(imagePath);
                }
                publishProductImageMainAdapter.notifyDataSetChanged();
            } else if (currentOperator == 2) {
                // Same insert-or-replace rule as the main grid, applied to the detail list.
                if (mCurPublishImageItem != null && !mCurPublishImageItem.isHasImage()) {
                    PublishImageItem publishImageItem = new PublishImageItem();
                    publishImageItem.setImage(imagePath);
                    publishImageItem.setHasImage(true);
                    imageItemsDetail.add(imageItemsDetail.size() - 1, publishImageItem);
                } else {
                    mCurPublishImageItem.setHasImage(true);
                    mCurPublishImageItem.setImage(imagePath);
                }
                publishProductImageDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Created lazily and cached, so both picker paths and the base fragment share one
        // instance. The implementation is bound through the library's invocation handler for this
        // fragment.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void renderParentCategory(List<CategoryItem> categoryItems) {
        // Only stores the list. The popup opens later, when the user taps the first-level field.
        this.categoryItemsParent = categoryItems;
    }

    @Override
    public void renderChildCateroty(List<CategoryItem> categoryItems) {
        // If a child was already chosen, its entry in the freshly loaded list is marked by
        // matching id, so the popup shows the earlier pick as checked. Every other entry is
        // unchecked.
        if (categoryChild != null) {
            for (CategoryItem categoryItem : categoryItems) {
                if (categoryItem.getId().equals(categoryChild.getId())) {
                    categoryItem.setSelect(true);
                } else {
                    categoryItem.setSelect(false);
                }
            }
        }
        // A popup opens every time a child list arrives, because loadSubCategory is only called
        // from a tap.
        showCategoryChildPopWindow(categoryItems);
    }

    @Override
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void submitSuccess() {
        // Posted to the UI thread because the presenter may call back from elsewhere. The progress
        // dialog is hidden, a success message is shown and the hosting activity is finished.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PublishGoodsFragment.this.showProgress(false, "");
                PublishGoodsFragment.this.showMessage("新建商品成功");
                getActivity().finish();
            }
        });
    }

    @Override
    public void setPresenter(PublishGoodsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Each show builds a new dialog. If the user cancels it, the presenter is stopped, so the
        // request no longer reports back into a screen that has moved on.
        if (show) {
            progressDialog = DialogUtil.getProgressDialog(getActivity(), message, false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    presenter.stop();
                }
            });
            progressDialog.show();
        } else {
            // Hiding is a no-op when no dialog is showing. The reference is cleared after
            // dismissal.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Routed through showToast, which shows a confirm dialog rather than a toast.
        showToast(message);
    }

    @Override
    public void sunmitFail(final String message) {
        // Like submitSuccess this runs on the UI thread, but the screen stays open so the user can
        // correct the input and retry.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PublishGoodsFragment.this.showProgress(false, "");
                showMessage(message);
            }
        });
    }

    public void initData() {
        // Only first-level categories are fetched up front. Second-level ones are fetched per
        // parent on demand.
        presenter.loadCategory();
    }

    public void initView() {
        //input filter
        InputFilter[] filtersName = InputFilterFactory.getInputFilters(25);
        editTextProductName.setFilters(filtersName);

        // The counter starts at 0/500 to match the 500 passed for the specification filter.
        textViewAttributeWordsCount.setText("0/500");
        InputFilter[] filters = InputFilterFactory.getInputFilters(500);
        editTextProductAttributes.setFilters(filters);

        editTextProductAttributes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current character count after each edit; for example, text
                // "abc" shows "3/500".
                int lenght = s.toString().length();
                textViewAttributeWordsCount.setText(String.valueOf(lenght) + "/500");
            }
        });

        InputFilter[] filtersIntro = InputFilterFactory.getInputFilters(100);
        editTextProductIntro.setFilters(filtersIntro);

        //init main image adpater
        PublishImageItem publishImageItem = new PublishImageItem();
        publishImageItem.setHasImage(false);
        publishImageItem.setImage("");
        imageItemsMain.add(publishImageItem);

        // Seeds the detail list with its own placeholder item.
        PublishImageItem publishImageItem2 = new PublishImageItem();
        publishImageItem.setHasImage(false);
        publishImageItem.setImage("");
        imageItemsDetail.add(publishImageItem2);

        // The adapter gets 5, the same bound the click handler below uses for main images.
        publishProductImageMainAdapter = new PublishProductImageAdapter(recyclerViewMainImage, imageItemsMain, R.layout
                .view_publish_product_main_image_item, 5);
        // Three-column grid with scrolling turned off in both directions, so it never scrolls on
        // its own.
        GridLayoutManager gridLayoutManagerMain = new GridLayoutManager(this.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        recyclerViewMainImage.setLayoutManager(gridLayoutManagerMain);
        recyclerViewMainImage.setAdapter(publishProductImageMainAdapter);
        publishProductImageMainAdapter.setDeleteItemListener(new PublishProductImageAdapter.DeleteItemListener() {
            @Override
            public void deleteItem(int position) {

            }
        });
        publishProductImageMainAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Only positions 0 to 4 open the picker. The tapped item becomes the target, and
                // the operator switches the crop to 750:500.
                if (position < 5) {
                    currentOperator = 1;
                    mCurPublishImageItem = imageItemsMain.get(position);
                    showBottomSheetDialog();
                }
            }
        });

        //init detail image adapter
        publishProductImageDetailAdapter = new PublishProductImageAdapter(recyclerViewDetailImages, imageItemsDetail,
                R.layout.view_publish_product_detail_image_item, 3);
        // Horizontal single-row list with scrolling turned off, holding the detail images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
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
        recyclerViewDetailImages.setLayoutManager(linearLayoutManager);
        recyclerViewDetailImages.setAdapter(publishProductImageDetailAdapter);
        publishProductImageDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Only positions 0 to 2 open the picker for detail images.
                if (position < 3) {
                    currentOperator = 2;
                    mCurPublishImageItem = imageItemsDetail.get(position);
                    showBottomSheetDialog();
                }
            }
        });
        publishProductImageDetailAdapter.setDeleteItemListener(new PublishProductImageAdapter.DeleteItemListener() {
            @Override
            public void deleteItem(int position) {

            }
        });
    }

    @OnClick({R.id.edittext_first_classify, R.id.imageview_first_classify_drop})
    void firstClassifyDropClick() {
        // Opens the parent popup with whatever list the presenter has delivered so far.
        showCategoryParentPopWindow(categoryItemsParent);
    }

    @OnClick({R.id.edittext_second_classify, R.id.imageview_second_classify_drop})
    void secondClassifyDropClick() {
        // A child list needs a parent id, so the user is told to pick the first level first.
        // Otherwise the result comes back through renderChildCateroty.
        if (categoryParent == null) {
            showToast("请先选择一级分类");
        } else {
            presenter.loadSubCategory(categoryParent.getId());
        }
    }

    @OnClick(R.id.imageview_product_listimage)
    void productListImageClick() {
        // Thumbnail picks use operator 0, which selects the square crop.
        currentOperator = 0;
        showBottomSheetDialog();
    }

    @OnClick(R.id.button_putaway)
    void buttonPutwayClick() {
        // Put-away and save differ only in the release status constant and the presenter method
        // called. Nothing is sent if validation fails.
        GoodsItem goodsItem = new GoodsItem();
        if (saveProductInfo(goodsItem)) {
            goodsItem.setReleaseStatus(String.valueOf(Constants.RELEASE_STATUS_PUTAWAY));
            presenter.submitProductInfo(goodsItem);
        }
    }

    @OnClick(R.id.button_save)
    void buttonSaveClick() {
        GoodsItem goodsItem = new GoodsItem();
        if (saveProductInfo(goodsItem)) {
            goodsItem.setReleaseStatus(String.valueOf(Constants.RELEASE_STATUS_TO_PUTAWAY));
            presenter.saveProductInfo(goodsItem);
        }
    }

    /**
     * 保存商品信息
     *
     * @param goodsEntity
     */
    private boolean saveProductInfo(GoodsItem goodsEntity) {
        String businessId = UserService.getBusinessId(getContext());
        String businessType = UserService.getBusinessType(getContext());
        // Both business id and business type must be present in the stored user data. Otherwise
        // the user is asked to log in again.
        if (!TextUtils.isEmpty(businessId) && !TextUtils.isEmpty(businessType)) {
            goodsEntity.setBusinessId(businessId);
            goodsEntity.setBusinessType(businessType);

            // The check uses the category text fields, but the ids come from the categoryParent
            // and categoryChild objects, which the popups set together with that text.
            String firstClassify = editTextFirstClassify.getText().toString().trim();
            if (StringUtils.isEmpty(firstClassify)) {
                showToast("请选择一级分类");
                return false;
            } else {
                String secondClassify = editTextSecondClassify.getText().toString().trim();
                if (StringUtils.isEmpty(secondClassify)) {
                    showToast("请选择二级分类");
                    return false;
                } else {
                    goodsEntity.setCategoryId(categoryParent.getId());
                    goodsEntity.setSubCategoryId(categoryChild.getId());
                }
            }

            String productName = editTextProductName.getText().toString().trim();
            if (StringUtils.isEmpty(productName)) {
                showToast("请填写商品名称");
                return false;
            } else {
                goodsEntity.setGoodsName(productName);
                String productPrice = editTextProductPrice.getText().toString().trim();
                if (StringUtils.isEmpty(productPrice)) {
                    showToast("请填写商品价格");
                    return false;
                } else {
                    // Price is parsed only for validation, and the trimmed text is stored as
                    // typed. For example, "12.50" is accepted and stored as "12.50", "0" hits the
                    // not-zero prompt, and "abc" hits the invalid-price prompt.
                    try {
                        double price = Double.parseDouble(productPrice);
                        if (price <= 0) {
                            showToast("商品价格不能为0");
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        showToast("请输入合法的商品价格");
                        return false;
                    }
                    goodsEntity.setPrice(productPrice);

                    String productStock = editTextProductStock.getText().toString().trim();
                    if (StringUtils.isEmpty(productStock)) {
                        showToast("请填写商品库存");
                        return false;
                    } else {
                        try {
                            // Stock must parse as an int. For example, "12" becomes 12, while
                            // "1.5" throws and shows the invalid-stock prompt.
                            goodsEntity.setRealStock(Integer.valueOf(productStock));
                        } catch (NumberFormatException e) {
                            showToast("请输入合法的商品库存");
                            return false;
                        }

                        String listImage = listImagePath;
                        if (StringUtils.isEmpty(listImage)) {
                            showToast("请设置商品列表图");
                            return false;
                        } else {
                            goodsEntity.setThumbnailImage(listImage);

                            String specifation = editTextProductAttributes.getText().toString().trim();
                            if (StringUtils.isEmpty(specifation)) {
                                showToast("请填写商品规格");
                                return false;
                            } else {
                                goodsEntity.setSpecification(specifation);

                                String productIntro = editTextProductIntro.getText().toString().trim();
                                if (StringUtils.isEmpty(productIntro)) {
                                    showToast("请填写商品详情介绍");
                                    return false;
                                } else {
                                    goodsEntity.setGoodsDes(productIntro);

                                    String mainImage1 = "";
                                    String mainImage2 = "";
                                    String mainImage3 = "";
                                    String mainImage4 = "";
                                    String mainImage5 = "";

                                    // A size of 1 or less means only the placeholder is present,
                                    // so no image of that kind was added.
                                    if (imageItemsMain.size() <= 1) {
                                        showToast("请添加商品主图");
                                        return false;
                                    } else if (imageItemsDetail.size() <= 1) {
                                        showToast("请添加商品详情图片");
                                        return false;
                                    } else {
                                        //主图
                                        if (imageItemsMain.size() == 6) {
                                            mainImage1 = imageItemsMain.get(0).getImage();
                                            mainImage2 = imageItemsMain.get(1).getImage();
                                            mainImage3 = imageItemsMain.get(2).getImage();
                                            mainImage4 = imageItemsMain.get(3).getImage();
                                            mainImage5 = imageItemsMain.get(4).getImage();
                                        } else if (imageItemsMain.size() == 5) {
                                            mainImage1 = imageItemsMain.get(0).getImage();
                                            mainImage2 = imageItemsMain.get(1).getImage();
                                            mainImage3 = imageItemsMain.get(2).getImage();
                                            mainImage4 = imageItemsMain.get(3).getImage();
                                        } else if (imageItemsMain.size() == 4) {
                                            mainImage1 = imageItemsMain.get(0).getImage();
                                            mainImage2 = imageItemsMain.get(1).getImage();
                                            mainImage3 = imageItemsMain.get(2).getImage();
                                        } else if (imageItemsMain.size() == 3) {
                                            mainImage1 = imageItemsMain.get(0).getImage();
                                            mainImage2 = imageItemsMain.get(1).getImage();
                                        } else if (imageItemsMain.size() == 2) {
                                            mainImage1 = imageItemsMain.get(0).getImage();
                                        }
                                        // Exactly five main entries are always appended, padded
                                        // with empty strings.
                                        goodsEntity.getImageDetails().add(mainImage1);
                                        goodsEntity.getImageDetails().add(mainImage2);
                                        goodsEntity.getImageDetails().add(mainImage3);
                                        goodsEntity.getImageDetails().add(mainImage4);
                                        goodsEntity.getImageDetails().add(mainImage5);

                                        //详情图片
                                        String detailImage1 = "";
                                        String detailImage2 = "";
                                        String detailImage3 = "";
                                        String detailImage4 = "";
                                        String detailImage5 = "";
                                        String detailImage6 = "";

                                        // Same rule for detail images with up to six slots. For
                                        // example, size 4 holds three images, so detailImage1 to
                                        // detailImage3 are set and detailImage4 to detailImage6
                                        // stay "".
                                        if (imageItemsDetail.size() == 7) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                            detailImage2 = imageItemsDetail.get(1).getImage();
                                            detailImage3 = imageItemsDetail.get(2).getImage();
                                            detailImage4 = imageItemsDetail.get(3).getImage();
                                            detailImage5 = imageItemsDetail.get(4).getImage();
                                            detailImage6 = imageItemsDetail.get(5).getImage();
                                        } else if (imageItemsDetail.size() == 6) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                            detailImage2 = imageItemsDetail.get(1).getImage();
                                            detailImage3 = imageItemsDetail.get(2).getImage();
                                            detailImage4 = imageItemsDetail.get(3).getImage();
                                            detailImage5 = imageItemsDetail.get(4).getImage();
                                        } else if (imageItemsDetail.size() == 5) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                            detailImage2 = imageItemsDetail.get(1).getImage();
                                            detailImage3 = imageItemsDetail.get(2).getImage();
                                            detailImage4 = imageItemsDetail.get(3).getImage();
                                        } else if (imageItemsDetail.size() == 4) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                            detailImage2 = imageItemsDetail.get(1).getImage();
                                            detailImage3 = imageItemsDetail.get(2).getImage();
                                        } else if (imageItemsDetail.size() == 3) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                            detailImage2 = imageItemsDetail.get(1).getImage();
                                        } else if (imageItemsDetail.size() == 2) {
                                            detailImage1 = imageItemsDetail.get(0).getImage();
                                        }
                                        // Exactly six detail entries are always appended, padded
                                        // with empty strings.
                                        goodsEntity.getImageTextUrls().add(detailImage1);
                                        goodsEntity.getImageTextUrls().add(detailImage2);
                                        goodsEntity.getImageTextUrls().add(detailImage3);
                                        goodsEntity.getImageTextUrls().add(detailImage4);
                                        goodsEntity.getImageTextUrls().add(detailImage5);
                                        goodsEntity.getImageTextUrls().add(detailImage6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shown when the business id or type is missing from the stored user data.
            showMessage("本地缓存的用户信息已经被清空，请重新登录");
            return false;
        }
        return true;
    }

    private void initToolbar() {
        // Assumes the host is an AppCompatActivity. The default title is hidden because the
        // layout's own TextView shows it, and the back icon finishes the activity.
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
        toolbatTitle.setText("发布商品");
    }

    private void getImageFromGallery() {
        // Options and compression are applied on every pick, before the library call.
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        // The crop output goes to a new file on external storage, named with the current time in
        // milliseconds so each pick gets its own file. Missing parent folders are created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop());
    }

    private void getImageFromCamera() {
        // Same setup as the gallery path, but it starts a camera capture followed by a crop.
        takePhoto = getTakePhoto();
        configTakePhotoOption(takePhoto);
        configCompress(takePhoto);
        File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop());
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder()
                .setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Compression limits: a maximum size of 1024 * 100 = 102400 and a maximum pixel value of
        // 750.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(1024 * 100).setMaxPixel(750).create();
        takePhoto.onEnableCompress(compressConfig, false);
    }

    /**
     * Main and detail images crop at 750:500, and the thumbnail (operator 0) crops square at
     * 500:500. All of them use the library's own crop screen.
     */
    private CropOptions getGonfigCrop() {
        CropOptions cropOptions;
        if (currentOperator == 1) {
            CropOptions.Builder builder = new CropOptions.Builder().setAspectX(750).setAspectY(500).setWithOwnCrop
                    (true);
            cropOptions = builder.create();
        } else if (currentOperator == 2) {
            CropOptions.Builder builder = new CropOptions.Builder().setAspectX(750).setAspectY(500).setWithOwnCrop(true);
            cropOptions = builder.create();
        } else {
            CropOptions.Builder builder = new CropOptions.Builder().setAspectX(500).setAspectY(500).setWithOwnCrop(true);
            cropOptions = builder.create();
        }
        return cropOptions;
    }

    /**
     * 显示选择图片方式的对话框
     */
    private void showBottomSheetDialog() {
        // Bottom sheet with camera, gallery and cancel buttons. Each button dismisses the sheet
        // after acting.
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

    public void showToast(String message) {
        // Shows the message in the confirm dialog with an empty title.
        showRemindDialog("", message);
    }

    /**
     * Popup listing first-level categories, anchored to the bottom of the screen. A pick updates
     * the selection flags, stores the parent, clears the child and closes the popup.
     */
    private void showCategoryParentPopWindow(final List<CategoryItem> categoryItems) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_product_category, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_category);
        TextView textView = (TextView) view.findViewById(R.id.textview_pop_title);
        textView.setText("选择一级分类");

        final ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(recyclerView, categoryItems,
                R.layout.view_select_category_item);

        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(productCategoryAdapter);
        productCategoryAdapter.setCategoryCheckListener(new ProductCategoryAdapter.CategoryCheckListener() {
            @Override
            public void categoryCheck(int position, CategoryItem categoryItem) {

                // The old child belongs to the old parent, so the child selection, its text and
                // its index are reset.
                categoryChild = null;
                editTextSecondClassify.setText("");
                currentChildPosition = 0;

                categoryParent = categoryItem;
                editTextFirstClassify.setText(categoryParent.getName());

                // Re-picking the same row just keeps it checked. Otherwise the previous row is
                // unchecked and the new one checked, and each changed row is rebound with the
                // "check" payload for a partial update.
                if (currentParentPosition == position) {
                    categoryItem.setSelect(true);
                    productCategoryAdapter.notifyItemChanged(currentParentPosition, "check");
                } else {
                    categoryItems.get(currentParentPosition).setSelect(false);
                    productCategoryAdapter.notifyItemChanged(currentParentPosition, "check");

                    categoryItem.setSelect(true);
                    currentParentPosition = position;
                    productCategoryAdapter.notifyItemChanged(currentParentPosition, "check");
                }

                // Closes the popup after a pick and drops the reference.
                if (popupWindowCategory != null && popupWindowCategory.isShowing()) {
                    popupWindowCategory.dismiss();
                    popupWindowCategory = null;
                }
            }
        });
        // A focusable, full-width popup that wraps its content. The window behind is dimmed to 0.5
        // while it shows, and restored to 1 on any dismissal.
        popupWindowCategory = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindowCategory.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCategory.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans));
        popupWindowCategory.showAtLocation(layoutBottom, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindowCategory.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Popup listing second-level categories, with the same selection pattern as the parent popup.
     * It only records the child and changes no other state.
     */
    private void showCategoryChildPopWindow(final List<CategoryItem> categoryItems) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_product_category, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_category);
        TextView textView = (TextView) view.findViewById(R.id.textview_pop_title);
        textView.setText("选择二级分类");

        final ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(recyclerView, categoryItems,
                R.layout.view_select_category_item);
        recyclerView.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(productCategoryAdapter);
        productCategoryAdapter.setCategoryCheckListener(new ProductCategoryAdapter.CategoryCheckListener() {
            @Override
            public void categoryCheck(int position, CategoryItem categoryItem) {
                categoryChild = categoryItem;
                editTextSecondClassify.setText(categoryChild.getName());

                // currentChildPosition indexes the newly loaded list. It starts at 0 after a
                // parent change, so the first pick clears row 0's flag before checking the new
                // row.
                if (currentChildPosition == position) {
                    categoryItem.setSelect(true);
                    productCategoryAdapter.notifyItemChanged(currentChildPosition, "check");
                } else {
                    categoryItems.get(currentChildPosition).setSelect(false);
                    productCategoryAdapter.notifyItemChanged(currentChildPosition, "check");

                    categoryItem.setSelect(true);
                    currentChildPosition = position;
                    productCategoryAdapter.notifyItemChanged(currentChildPosition, "check");
                }
                if (popupWindowCategory != null && popupWindowCategory.isShowing()) {
                    popupWindowCategory.dismiss();
                    popupWindowCategory = null;
                }
            }
        });
        popupWindowCategory = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindowCategory.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCategory.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_trans));
        popupWindowCategory.showAtLocation(layoutBottom, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindowCategory.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    // 此方法用于改变背景的透明度
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, where 0.5 dims it behind a popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void showRemindDialog(final String title, final String message) {
        // Builds a dialog from a custom layout with one confirm button that only closes it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout
                .alertdialog_mall_confirm, null);
        alertDialog.setView(view);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        textViewConfirm.setText("确定");
        textViewMessage.setText(message);

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }
}
