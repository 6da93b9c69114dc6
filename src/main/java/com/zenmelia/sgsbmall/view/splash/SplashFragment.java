/*
 * Shows the splash image or the first-run guide pages in a ViewPager and decides where the app
 * goes next. Once the view exists it checks four runtime permissions; when all are held it sets up
 * the local database and asks the presenter to load, and the presenter later calls gotoLogin. A
 * stored flag under "bl" separates first runs, which show every guide page and wait for a tap on
 * the last one, from later runs, which show one image and leave automatically. Either way the user
 * goes to the main screen if a saved login user exists, otherwise to login, and the activity
 * closes.
 */
package com.zenmelia.sgsbmall.view.splash;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.malldata.db.DBMananger;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.SplashAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.jpush.JPushService;
import com.zenmelia.sgsbmall.view.main.MainActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashFragment extends BaseFragment implements SplashContact.View, EasyPermissions.PermissionCallbacks {

    private SplashContact.Presenter presenter;
    private ViewPager viewpager_logid;
    private Unbinder unbinder;
    /**
     * Guide images in display order; the first also serves as the single splash image on later
     * runs.
     */
    private int[] resIds = new int[]{ R.mipmap.qidong0 ,R.mipmap.qidong1,R.mipmap.qidong2,R.mipmap.qidong3,R.mipmap.qidong4
       };

    public static SplashFragment newInstance(Bundle bundle) {
        SplashFragment mSplashFragment = new SplashFragment();
        // Without extras the fragment has no arguments, and the routing methods then forward
        // nothing to the main screen.
        if (bundle != null) mSplashFragment.setArguments(bundle);
        return mSplashFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash, container, false);
        unbinder = ButterKnife.bind(this, root);
        viewpager_logid = (ViewPager) root.findViewById(R.id.splash_page_id);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The permission check runs last, after the pager is built, so the images are already
        // showing while the permission prompt is up.
        initData();
        initView();
        requestNormalPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back with request code 16061 re-runs the whole check, so permissions granted
        // there start loading just as a normal grant does.
        if (requestCode == 16061) {
            requestNormalPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes results to onPermissionsGranted/Denied and, once all are granted,
        // to the method annotated with PERMISSION_REQUEST_PERMISSION.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private String[] perms = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * EasyPermissions calls this again when every permission of request
     * PERMISSION_REQUEST_PERMISSION has been granted.
     */
    @AfterPermissionGranted(Constants.PERMISSION_REQUEST_PERMISSION)
    public void requestNormalPermission() {
        // When everything is already granted, loading starts at once; otherwise the outcome of the
        // request comes back through onPermissionsGranted or onPermissionsDenied and, on a full
        // grant, through this method again.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            initDatabase();
            presenter.loadData();
        } else {
            EasyPermissions.requestPermissions(this,
                    "应用需要使用存储空间,否则应用将不能使用", Constants.PERMISSION_REQUEST_PERMISSION, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can no longer be prompted for, so the app settings dialog is shown
        // instead; an ordinary denial closes the splash activity.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Grants for request PERMISSION_REQUEST_PERMISSION are handled by the annotated method, so
        // only 16061 starts loading here.
        if (requestCode == 16061) {
            initDatabase();
            presenter.loadData();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // True once the user has tapped through the guide on an earlier run, because the last
        // page's click handler saves it.
        boolean guideSeen = SPUtil.getBooleanfalse("bl");
        final List<ImageView> imageViewList = new ArrayList<>();
        if (guideSeen) {
            ImageView scaleView = new ImageView(getContext());
            InputStream is = getContext().getResources().openRawResource(resIds[0]);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds false, decodeStream returns the full bitmap rather than only
            // its size.
            options.inJustDecodeBounds = false;
            Bitmap btp = BitmapFactory.decodeStream(is, null, options);
            closeStream(is);
            scaleView.setImageBitmap(btp);
            imageViewList.add(scaleView);
        } else {
            // First run: one page per guide image, five pages in all.
            for (int i = 0; i < resIds.length; i++) {
                ImageView scaleView = new ImageView(getContext());
                InputStream is = getContext().getResources().openRawResource(resIds[i]);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                Bitmap btp = BitmapFactory.decodeStream(is, null, options);
                closeStream(is);
                scaleView.setImageBitmap(btp);
                imageViewList.add(scaleView);
            }
        }
        SplashAdapter splashAdapter = new SplashAdapter(imageViewList, getContext(), resIds);
        viewpager_logid.setAdapter(splashAdapter);
        splashAdapter.notifyDataSetChanged();
        viewpager_logid.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!guideSeen) {
            // Index 4 is the last of the five guide pages. Tapping it records the guide as seen
            // before navigating, so the flag check in toLogin passes and later launches skip the
            // guide.
            imageViewList.get(4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtil.saveboolean("bl", true);
                    toLogin();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the presenter's pending delayed callback, so gotoLogin cannot run after the
        // fragment is gone.
        presenter.destory();
        viewpager_logid.removeAllViews();
    }

    @Override
    public void setPresenter(SplashContact.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void gotoLogin() {
        boolean guideSeen = SPUtil.getBooleanfalse("bl");
        // On a first run this does nothing: the presenter's delayed call is ignored and the user
        // stays on the guide until the last page is tapped.
        if (guideSeen) {
                // The user object saved under "key_userinfo" decides the route; when it is
                // present, its tid is registered as the push alias before the main screen opens.
                LoginUser loginUser= (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
                if(loginUser!=null){
                    JPushService.setAlias(activity, loginUser.getTid());
                    Intent intent = MainActivity.getCallingIntent(getContext());
                    if (getArguments() != null) {
                        // Forwards the extras the activity was launched with, so the main screen
                        // receives whatever the splash was started with.
                        intent.putExtras(getArguments());
                    }
                    getContext().startActivity(intent);
                }else{
                    navigator.navigateToLogin(getContext());
                }
                // The splash closes after either route, so Back does not return to it.
                getActivity().finish();
        }
    }

    public void toLogin() {
        // Same routing as gotoLogin, used from the last guide page right after the flag has been
        // saved.
        boolean guideSeen = SPUtil.getBooleanfalse("bl");
        if (guideSeen) {
               LoginUser loginUser= (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
               if(loginUser!=null){
                   JPushService.setAlias(activity, loginUser.getTid());
                   Intent intent = MainActivity.getCallingIntent(getContext());
                   if (getArguments() != null) {
                       intent.putExtras(getArguments());
                   }
                   getContext().startActivity(intent);

               }else{
                   navigator.navigateToLogin(getContext());
               }
            getActivity().finish();
        }
    }
    private void initDatabase(){
        DBMananger manager = new DBMananger(getContext().getApplicationContext(), getContext().getPackageName());
        manager.initDatabase();
    }

    private void closeStream(InputStream is) {
        try {
            // A failed close is ignored because the bitmap has already been decoded.
            is.close();
        } catch (IOException ignored) {
        }
    }
}
