package com.zenmelia.sgsbmall.view.feedback.feedbackwrite;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;

/**
 * 写反馈：输入内容，工具栏的提交项发送；成功后以 RESULT_OK 关闭。
 */
public class FeedbackWriteFragment extends BaseFragment implements FeedbackWriteContract.View {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.edittext_feedback)
    EditText editTextFeedBack;
    @BindView(R.id.textview_write_feedback_count)
    TextView textViewFeedBackCount;

    private Unbinder unbinder;
    private FeedbackWriteContract.Presenter presenter;

    public static FeedbackWriteFragment newInstance() {
        return new FeedbackWriteFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feedback_write, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_discover_write_comment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_commit) {
            presenter.saveFeedBack(editTextFeedBack.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        toolbarTitle.setText(R.string.feedback_write_caption);
    }

    @Override
    public void initView() {
        textViewFeedBackCount.setText(getString(R.string.feedback_count, 0));
        editTextFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textViewFeedBackCount.setText(getString(R.string.feedback_count, s.length()));
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void saveSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setPresenter(FeedbackWriteContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
