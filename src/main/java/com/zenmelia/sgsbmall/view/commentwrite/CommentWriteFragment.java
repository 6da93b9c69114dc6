/*
 * Shows the comment form, shapes it by the comment type from its arguments, and passes text, star
 * count and stored user id to the presenter when the commit action is picked. onCreateView binds
 * the views, reads the arguments and sets up the toolbar before onViewCreated runs initView. The
 * hosting activity sets the presenter, and the fragment stops it in onStop and releases it in
 * onDestroyView. The presenter's callbacks drive the progress dialog and, on success, finish the
 * activity with RESULT_OK.
 */
package com.zenmelia.sgsbmall.view.commentwrite;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.teamlibrary.utils.SPUtil;

public class CommentWriteFragment extends BaseFragment implements CommentWriteContract.View{

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.ratingbar_comment)
    MallRatingBar ratingBar;
    @BindView(R.id.edittext_comment)
    EditText editTextComment;
    @BindView(R.id.layout_content_rating)
    LinearLayout linearLayoutRating;
    @BindView(R.id.textview_write_comment_count)
    TextView textViewWriteCommentCount;
    @BindView(R.id.textview_support_capion)
    TextView textViewSupportCapion;
    @BindView(R.id.divider_horizontal_one)
    View dividerHorizontalOne;

    private View rootView;
    private Unbinder unbinder;
    /**
     * Overwritten from the arguments in onCreateView, so these end up holding whatever newInstance
     * received, null included.
     */
    private String commentType = "";
    private String id = "";
    private CommentWriteContract.Presenter presenter;

    /**
     * The values go into the argument bundle under the same keys the activity reads from its
     * intent, so they survive fragment recreation.
     */
    public static CommentWriteFragment newInstance(String commentType, String id){

        CommentWriteFragment fragment = new CommentWriteFragment();

        Bundle bundle = new Bundle();
        bundle.putString("comment_type", commentType);
        bundle.putString("item_id", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(CommentWriteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    /**
     * RESULT_OK lets a caller that started this screen for a result tell that the submit
     * succeeded; the keyboard is hidden first so it does not linger after finish.
     */
    @Override
    public void commitSuccess() {

        KeyboardUtil.hideKeyboard(rootView);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void commitFail() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discover_write_comment, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Read here rather than later because initToolbar, called just below, already needs
        // commentType to pick the title.
        commentType = getArguments().getString("comment_type");
        id = getArguments().getString("item_id");

        initToolbar();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_discover_write_comment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_commit:

                // Trimming sends whitespace-only input as an empty string. The int cast drops any
                // fraction, so a 4.5 rating is sent as "4".
                String content = editTextComment.getText().toString().trim();
                String starNum = (int) ratingBar.getRating() + "";

                // The consumer id comes from the LoginUser object kept in shared preferences under
                // "key_userinfo".
                LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare(getContext(), "key_userinfo");
                presenter.commitComment(commentType, content, starNum, loginUser.getTid(), id);
                break;
        }
        // Every item, action_commit included, falls through to the base class, which supplies the
        // return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destory();
    }

    @Override
    public void initView() {
        // type "1" is a rated review; the other types hide the rating
        if (commentType.equals("1")) {
            // Type "1" starts at five stars, which is the value sent if the user never touches the
            // bar.
            ratingBar.setRating(5.0f);
        }

        // The 50 appears only as text here; the watcher below keeps the count current.
        textViewWriteCommentCount.setText("0/50");

        InputFilter[] filters = InputFilterFactory.getInputFilters();

        KeyboardUtil.showKeyboard(editTextComment);

        editTextComment.setFilters(filters);

        // Any type other than "1" hides the rating row and its divider and replaces the hint; type
        // "3" also shows the support caption.
        if (!commentType.equals("1")) {
            linearLayoutRating.setVisibility(View.GONE);
            dividerHorizontalOne.setVisibility(View.GONE);
            editTextComment.setHint("留个脚印吧");
            if (commentType.equals("3"))
                textViewSupportCapion.setVisibility(View.VISIBLE);
        }

        ratingBar.setOnRatingChangeListener(new MallRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MallRatingBar ratingBar, float rating) {
            }
        });

        editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts trimmed text, so "  ab " shows 2/50.
                int commentLength = s.toString().trim().length();
                textViewWriteCommentCount.setText(commentLength + "/50");
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initToolbar() {

        // The cast requires an AppCompatActivity host, since setSupportActionBar is defined there.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.inflateMenu(R.menu.menu_discover_write_comment);

        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        // Back navigation hides the keyboard and finishes without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(rootView);
                getActivity().finish();
            }
        });

        // Type "2" gets one title, "1" another, and every other value, empty included, a third.
        if (commentType.equals("2")) {
            toolbarTitle.setText("留 言");
        } else if (!commentType.equals("1")){
            toolbarTitle.setText("评 论");
        } else {
            toolbarTitle.setText("评 价");
        }

    }

    @Override
    public void showCircleProgressDialog() {
        // Each call creates a new dialog and stores it in the inherited mCircleProgressDialog,
        // which closeCircleProgress later closes.
        mCircleProgressDialog = DialogUtil.createCircleProgressDialog(activity);
        DialogUtil.showCircleProgressDialog(mCircleProgressDialog);
    }

    @Override
    public void closeCircleProgress() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }
}
