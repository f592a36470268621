/*
 * Keeps the add-tags screen in sync with an AddTagsViewModel. The EditText is two-way bound to
 * viewModel.tags, the progress view follows viewModel.loading, and the button is enabled only when
 * the text is longer than two characters and no comma-separated block holds more than one space.
 * Observer callbacks and setters only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes just the views that depend on them. A
 * button click launches an AddTagsTask in the view model's coroutine scope, and the included
 * toolbar binding receives invalidation, lifecycle owner and pending checks as a child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.tags.AddTagsViewModel;

import java.util.ArrayList;

import app.databinding.callback.ClickCallback;
import app.tags.work.AddTagsTask;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AddTagsBindingImpl extends AddTagsBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits of pending work: 1 tags changed, 2 toolbar changed, 4 loading changed, 8 view model
     * replaced, 16 full refresh that also installs listeners. The field starts as all ones, and
     * the constructor resets it to 16 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final Button mboundView2;

    public final ClickCallback mCallback3;

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // localFieldId is the registration slot: 0 tags, 1 toolbar, 2 loading. Each sets its own dirty
        // bit (1, 2 and 4), and returning true requests a rebind.
        switch(localFieldId) {
            case 0:
                // viewModel.tags changed
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeToolbar(fieldId);
            case 2:
                return onChangeViewModelLoading(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        Object local = this;
        if (fieldId == 0) {
            synchronized(local) {
                mDirtyFlags = mDirtyFlags | 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 is in none of the masks tested by executeBindings, so a toolbar change leads only to a
     * pass whose effect is executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(int fieldId) {
        Object local = this;
        if (fieldId == 0) {
            synchronized(local) {
                mDirtyFlags = mDirtyFlags | 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // Six view slots: 0 root layout, 1 EditText, 2 button, 3 progress view (pb), 4 included
        // toolbar, 5 tags hint. The toolbar layout is included inside the root at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.tv_tags_hint, 5);
    }

    public AddTagsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private AddTagsBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, ((EditText)objects[1]), ((View)objects[3]), ((ToolbarBinding)objects[4]));
        this.text.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView2 = ((Button)objects[2]);
        this.mboundView2.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        (root).setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickCallback(this, 1);
        // Marks bit 16, so the first executeBindings reads every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Builds an AddTagsTask from the current tags text and the view model and launches it in the
     * view model scope.
     * Skipped without a view model or when the tags value is null.
     */
    @Override
    public final void onClick(int sourceId) {
        final AddTagsViewModel localVM = viewModel;
        if (localVM != null) {
            String searchQuery = localVM.tags.getValue();
            if (searchQuery != null) {
                // Only null is filtered here; the enable rule in executeBindings keeps the button
                // disabled for text of two characters or fewer. EmptyCoroutineContext adds nothing
                // to the scope's own context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(localVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddTagsTask(searchQuery, localVM, null));
            }
        }
    }

    @Override
    public final void executeBindings() {
        int tagsViewVisibility;
        MutableLiveData<String> tagsLiveData;
        String tags;
        Boolean progress;
        long local1DirtyFlags;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            local1DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AddTagsViewModel viewModel = this.viewModel;

        tagsViewVisibility = View.VISIBLE;
        // 29 is 16|8|4|1, everything that needs view model values; 25 (16|8|1) guards the tags
        // reads and 28 (16|8|4) the loading reads.
        if ((29L & local1DirtyFlags) != 0L) {

            if ((local1DirtyFlags & 25L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.tags
                    tagsLiveData = viewModel.tags;
                } else {
                    tagsLiveData = null;
                }
                // Slot 0 now observes this LiveData; a different instance moves the observer and
                // null drops it. Its updates return through onFieldChange slot 0 as bit 1.
                updateLiveDataRegistration(0, tagsLiveData);

                if (tagsLiveData != null) {
                    tags = tagsLiveData.getValue();
                } else {
                    tags = null;
                }
            } else {
                tags = null;
            }

            if ((local1DirtyFlags & 28L) != 0L) {

                ObservableField<Boolean> isLoadingField;
                if (viewModel != null) {
                    // read viewModel.loading
                    isLoadingField = viewModel.loading;
                } else {
                    isLoadingField = null;
                }

                // Same for the loading field on slot 2, which reports back as bit 4.
                updateRegistration(2, isLoadingField);

                if (isLoadingField != null) {
                    progress = isLoadingField.get();
                } else {
                    progress = null;
                }

                // A missing view model or a null value unboxes to false. Example: true gives
                // VISIBLE for progressView, while false or null gives GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(progress);
                if ((local1DirtyFlags & 28L) != 0L) {
                    if (isLoading) {
                        local1DirtyFlags |= 64L;
                    } else {
                        local1DirtyFlags |= 32L;
                    }
                }
                tagsViewVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                tagsViewVisibility = View.VISIBLE;
            }
        } else {
            tags = null;
            tagsViewVisibility = View.VISIBLE;
        }

        int buttonViewEnabled = 0;

        // Bit 16 is part of mask 25, so the first pass sets the text and the button state before
        // any tags change.
        if ((local1DirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.text, tags);
            Button addBtn = mboundView2;

            // trimmed comma-separated tags
            ArrayList<String> tagBlocks;
            // Example: "news, world" splits at each comma into "news" and " world", which are
            // trimmed to "news" and "world". Kotlin split with limit 0 keeps empty parts, so
            // "a,,b" also yields an empty block.
            if (tags != null) {
                Iterable<String> dict = (Iterable<String>) StringsKt.split(tags,
                        new String[]{","}, false, 0);
                tagBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dict, 10));

                for (String item : dict) {
                    String clearedText = StringsKt.trim((CharSequence) item).toString();

                    tagBlocks.add(clearedText);
                }
            } else {
                tagBlocks = null;
            }

            int tagsLength;
            if (tags != null) {
                tagsLength = tags.length();
            } else {
                tagsLength = 0;
            }

            // "ab" stays disabled by length, "new york, kyiv" passes with one space in its first
            // block, and "new york city" fails with two.
            if (tagsLength > 2) {
                boolean isWithoutSequences;

                if (tagBlocks != null) {
                    boolean hasInvalidBlock = false;

                    // a tag may contain at most one space
                    for (String block : tagBlocks) {
                        // Counts spaces by repeated indexOf, starting just after the last hit.
                        // Trimming earlier means spaces at a block's edges never count.
                        int searchIndex = 0;
                        int spacesInBlock = 0;

                        while (true) {
                            int spaceIndex = StringsKt.indexOf(block, " ", searchIndex, false);
                            if (spaceIndex == -1) {
                                break;
                            }
                            spacesInBlock++;
                            searchIndex = spaceIndex + 1;
                        }

                        if (spacesInBlock > 1) {
                            hasInvalidBlock = true;
                            break;
                        }
                    }

                    isWithoutSequences = !hasInvalidBlock;
                } else {
                    isWithoutSequences = false;
                }

                if (isWithoutSequences) {
                    buttonViewEnabled = 1;
                }
            }

            // buttonViewEnabled stays 0 on any failed check, so the button is disabled by default.
            addBtn.setEnabled(buttonViewEnabled != 0);
        }

        // Attached only on a full refresh. textAttrChanged copies edits back into viewModel.tags,
        // which closes the two-way loop.
        if ((16L & local1DirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(text, null, null, null, this.textAttrChanged);

            mboundView2.setOnClickListener(mCallback3);
        }

        if ((local1DirtyFlags & 28L) != 0L) {
            progressView.setVisibility(tagsViewVisibility);
        }

        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask checked in executeBindings
            // includes bit 16.
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(AddTagsViewModel viewModel) {
        this.viewModel = viewModel;
        Object monitor = this;
        synchronized(monitor) {
            mDirtyFlags = mDirtyFlags | 8L;
        }
        // Bit 8 makes the next pass re-register slots 0 and 2 on the new view model.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Each EditText change is written into viewModel.tags, which then reports through slot 0 and
     * refreshes the button state. Nothing is written while no view model is set.
     */
    public final InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = text.getText().toString();
            AddTagsBindingImpl binding = AddTagsBindingImpl.this;
            AddTagsViewModel vm = binding.viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.tags;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddTagsViewModel) variable);
            return true;
        }
        return false;
    }
}
