/*
 * Binds the feed screen's avatar to a FeedMainViewModel and routes avatar clicks back to it.
 * setViewModel() and changes to the observed viewModel.user LiveData mark dirty bits.
 * executeBindings() then re-registers the user observer, reads the user's picture and reloads the
 * avatar, and on an initial pass attaches a ClickCallback to the avatar container. onClick() posts
 * a new Event to viewModel.events when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.callback.ClickCallback;
import app.feedback.ImageViewExtensionsKt;
import app.subscription.Event;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.appbar.AppBarLayout;
import com.news.base.ScalableTabLayout;
import com.news.data.user.local.User;
import com.news.main.feed.FeedMainViewModel;
import kotlin.Unit;

public final class FeedMainBindingImpl extends FeedMainBindingBase implements ClickCallback.Listener {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        // Indices 3 to 7 are found by id. Indices 0 to 2 are the root, the avatar container and
        // the avatar, whose tags the constructor clears.
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // bit 0: viewModel.user, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final FrameLayout avatarContainer;
    /**
     * One instance serves every attach of the click listener, so repeated initial passes reuse the
     * same object.
     */
    public final ClickCallback clickListener;
    public FeedMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FeedMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ScalableTabLayout) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[4];
        this.avatar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // avatarContainer, not avatar, is the view that receives the click listener in executeBindings().
        this.avatarContainer = (FrameLayout) bindings[1];
        this.avatarContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding, which implements ClickCallback.Listener, and the number 1. It
        // is created before invalidateAll() so that the first pass has a listener to attach.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Slot 0 is viewModel.user, registered in executeBindings(). A change with fieldId 0 sets bit
     * 0x1, and returning true makes the base class schedule a rebind; any other slot or field id
     * is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            LiveData user = (LiveData) localFieldObj;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedMainViewModel viewModel = this.viewModel;
        java.lang.String userPicture = null;
        LiveData<User> user = null;
        User userGetValue = null;

        long dirtyFlagsOrNull = __dirtyFlags & 0x7L;
        if (dirtyFlagsOrNull != 0) {


            if (viewModel != null) {
                // read viewModel.user
                user = viewModel.user;
                    }
            // Passing the current user LiveData, or null, moves the slot-0 observer to it, so the
            // user of a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, user);


            if (user != null) {
                // read user.getValue()
                userGetValue = user.getValue();
                    }


            // A null anywhere along viewModel, user and its value leaves userPicture null, and the
            // avatar is still reloaded with that null and the ic_user_avatar_small placeholder.
            if (userGetValue != null) {
                // read user.getValue().getPicture()
                userPicture = userGetValue.getPicture();
                    }
                }
        if (dirtyFlagsOrNull != 0) {

            ImageViewExtensionsKt.loadImageNoRounding(this.avatar, userPicture, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_user_avatar_small));
                }
        // Only the initial-pass bit attaches the listener, so changes to the user or the view
        // model leave the listener in place.
        if ((dirtyFlagsOrNull & 0x4L) != 0) {

            this.avatarContainer.setOnClickListener(this.clickListener);
                }
            }
    @Override
    public final void onClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FeedMainViewModel viewModel = this.viewModel;


        // sourceId is not read, so every click takes this same path whatever its source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Each click wraps Unit in a new Event; with no view model set, the click is dropped.
            viewModel.events.postValue(new Event<>(Unit.INSTANCE));
                }
            }
    @Override
    public final void setViewModel(FeedMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 (0x2) falls inside the 0x7 mask in executeBindings(), so a new view model reloads the
            // avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedMainViewModel) variable);
            return true;
        }
        return false;
    }
}
