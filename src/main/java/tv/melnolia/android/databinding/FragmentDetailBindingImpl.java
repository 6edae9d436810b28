/*
 * Binds the detail screen layout to a DetailPresenter and its ViewModel, pushing text, posters,
 * icons, visibility and a weight sum into the views it holds. setPresenter, setViewModel and the
 * onChange handlers only OR bits into a dirty-flag word and request a rebind. executeBindings then
 * snapshots and clears that word, reads just the inputs whose bits are set, and writes just the
 * view groups whose masks intersect them. Bits 0x1 to 0x800 stand for inputs; higher bits record
 * which way each derived boolean went, so later steps know whether to read further values. Clicks
 * on ten views reach presenter methods through numbered listeners, and the presenter is read at
 * click time.
 */
package tv.melnolia.android.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.presentation.model.DetailDisplayAttributes;
import tv.melnolia.android.presentation.model.DetailState;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.model.entity.Tag;
import tv.melnolia.common.util.Config;

/**
 * Implements the click Listener so each numbered OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slots 35 to 39 in the bindings
        // array, so mapBindings still places those views where the constructor expects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_top_1, 35);
        sViewsWithIds.put(R.id.ll_detail_top_info, 36);
        sViewsWithIds.put(R.id.ll_episodes_similar, 37);
        sViewsWithIds.put(R.id.v_detail_bottom_divider, 38);
        sViewsWithIds.put(R.id.ll_detail_bottom_about, 39);
    }
    // views
    private final android.widget.LinearLayout mboundView21;
    /**
     * These two, together with mboundView21 above, are not exposed through the superclass and are
     * only used here: 21 and 23 receive the episodes and similar click listeners, and 22 shows the
     * section title.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    private final android.widget.LinearLayout mboundView23;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * Each listener field number minus 40 is the id passed to its OnClickListener and matched in
     * _internalCallbackOnClick, for example mCallback45 carries 5 and ends in onBottomArrowClick.
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * mapBindings walks root and fills an array of 40 slots, one per view the layout references;
     * the private constructor then casts each slot to its view type.
     */
    public FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching localFieldId 0
        // to 6 in onFieldChange; the remaining arguments hand typed views from their array slots
        // to the superclass fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[15]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[38]
            );
        // Clears the tag on every bound view once its slot in the array has been filled.
        this.aboutCast.setTag(null);
        this.aboutCastTitle.setTag(null);
        this.aboutDescription.setTag(null);
        this.aboutDirector.setTag(null);
        this.aboutDirectorTitle.setTag(null);
        this.aboutEpgDescription.setTag(null);
        this.addFavoriteBottom.setTag(null);
        this.addFavoriteTop.setTag(null);
        this.addPeriodicalBottom.setTag(null);
        this.addPeriodicalTop.setTag(null);
        this.bgDetailPoster1.setTag(null);
        this.bgDetailPoster2.setTag(null);
        this.detailBottomArrow.setTag(null);
        this.detailChannelInfo.setTag(null);
        this.detailContainer.setTag(null);
        this.detailCountyYearLength.setTag(null);
        this.detailErrorMessage.setTag(null);
        this.detailNestedScrollView.setTag(null);
        this.detailPoster.setTag(null);
        this.detailPosterLarge.setTag(null);
        this.detailPosterLargeShadow.setTag(null);
        this.detailProgress.setTag(null);
        this.detailRating.setTag(null);
        this.detailRatingLandscape.setTag(null);
        this.detailSubtitle.setTag(null);
        this.detailTagGroup.setTag(null);
        this.detailTitle.setTag(null);
        this.detailViewHelperLandscape.setTag(null);
        this.ivDetailButtonPlayBeginning.setTag(null);
        this.ivDetailButtonRec.setTag(null);
        this.llDetailButtonPlay.setTag(null);
        this.llDetailButtons.setTag(null);
        // The three views kept in this class are cast from slots 21, 22 and 23 here rather than in
        // the superclass call.
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        // Links the root view to this binding so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback43 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        // Listeners are built once and never replaced; executeBindings attaches them only when the
        // full-rebind bit 0x800 is set.
        mCallback42 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback44 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        mCallback49 = new tv.melnolia.android.generated.callback.OnClickListener(this, 9);
        mCallback41 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback47 = new tv.melnolia.android.generated.callback.OnClickListener(this, 7);
        mCallback50 = new tv.melnolia.android.generated.callback.OnClickListener(this, 10);
        mCallback48 = new tv.melnolia.android.generated.callback.OnClickListener(this, 8);
        mCallback45 = new tv.melnolia.android.generated.callback.OnClickListener(this, 5);
        mCallback46 = new tv.melnolia.android.generated.callback.OnClickListener(this, 6);
        // Must run last, after every field is assigned: it sets the full-rebind bit and requests
        // the pass that first fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every input mask that executeBindings tests, so setting only
                // this bit forces each computation and each view write; any older input bits are
                // dropped because everything is recomputed anyway.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters and change handlers use, so bits
        // written from another thread are seen consistently; either word being non-zero counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than presenter and viewModel returns false, so the caller knows the value
        // was not applied.
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.DetailPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.DetailPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter itself is not observed; only its isPlaying and isPortrait fields are
     * registered during executeBindings. Bit 0x80 is in every mask that reads the presenter or its
     * config, so a new presenter recomputes favourite and periodical visibility, orientation,
     * rating visibility and the tag group.
     */
    @Override
    public void setPresenter(tv.melnolia.android.ui.detail.DetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(tv.melnolia.android.ui.detail.DetailPresenter.ViewModel ViewModel) {
        // Registers the ViewModel in slot 5 so its property notifications reach onChangeViewModel;
        // a new or null ViewModel replaces whatever slot 5 observed before.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask that reads the ViewModel, so swapping it recomputes all
            // ViewModel-driven values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration and picks the handler that turns the
     * notification into a dirty bit. A true return tells the base class a rebind is needed;
     * unknown slots return false and cause none. Slots 4 and 6 both hold presenter.isPortrait,
     * registered by different steps and mapped to different bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailDisplayAttributes((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailDisplayAttributes>) object, fieldId);
            case 1 :
                return onChangePresenterIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDetailState((androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailState>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsWeightSum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterIsPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((tv.melnolia.android.ui.detail.DetailPresenter.ViewModel) object, fieldId);
            case 6 :
                return onChangePresenterIsPortrait1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailDisplayAttributes(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailDisplayAttributes> ViewModelDetailDisplayAttributes, int fieldId) {
        // Observable fields notify with BR._all when their value is set, so only that id marks
        // 0x1, which feeds the text, rating, tag and scroll-view masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPlaying(androidx.databinding.ObservableBoolean PresenterIsPlaying, int fieldId) {
        // 0x2 only appears in the rating mask 0x8e3, so a playing change can only affect whether
        // the rating views show.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailState(androidx.databinding.ObservableField<tv.melnolia.android.presentation.model.DetailState> ViewModelDetailState, int fieldId) {
        // 0x4 feeds the action-button group 0x824 and the favourite and periodical group 0x8e4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsWeightSum(androidx.databinding.ObservableInt ViewModelButtonsWeightSum, int fieldId) {
        // 0x8 only appears in mask 0x828, which sets the button row weight sum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortrait(androidx.databinding.ObservableBoolean PresenterIsPortrait, int fieldId) {
        // 0x10 only appears in mask 0x890, the poster views that switch with orientation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all means the whole ViewModel changed. loading, loaded and loadingFailed are single
     * properties of it, each with its own bit so only dependent views rebind: 0x200 (loaded) feeds
     * the scroll view, 0x100 (loading) the progress bar and 0x400 (loadingFailed) the error message.
     */
    private boolean onChangeViewModel(tv.melnolia.android.ui.detail.DetailPresenter.ViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.loaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.loadingFailed) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPortrait1(androidx.databinding.ObservableBoolean PresenterIsPortrait, int fieldId) {
        // Same isPortrait observable as slot 4, but its bit 0x40 feeds the rating and
        // favourite/periodical masks instead of the posters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each input group is recomputed only when its mask meets the snapshot; a group that is not
     * dirty falls back to false, null or 0 and its views are not written. After a boolean is
     * derived, one of two high bits is ORed in to record its outcome, and later steps test those
     * bits to decide whether a further input must be read at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into locals so one pass never mixes an old and a new presenter or ViewModel.
        DetailPresenter presenter = mPresenter;
        DetailPresenter.ViewModel viewModel = mViewModel;
        int rating = 0;
        Config presenterConfig;
        boolean favoriteShowDisabled;
        boolean periodicPvrDisabled;
        boolean presenterIsLandscape;
        boolean presenterIsPortrait;
        // 0x8f5 joins every input needed for the config flags and orientation: full rebind,
        // presenter, both portrait slots, ViewModel, detailState and display attributes.
        if ((dirtyFlags & 0x8f5L) != 0) {
            // Config is only read when a favourite or periodical input changed; a missing
            // presenter or config counts as both features disabled.
            long configFlags = dirtyFlags & 0x8e4L;
            if (configFlags != 0) {
                if (presenter != null) {
                    // read Presenter.config
                    presenterConfig = presenter.getConfig();
                } else {
                    presenterConfig = null;
                }
                boolean favoriteShowEnabled;
                boolean periodicPvrEnabled;
                if (presenterConfig != null) {
                    favoriteShowEnabled = presenterConfig.getFavoriteShowEnabled();
                    periodicPvrEnabled = presenterConfig.getPeriodicPvrEnabled();
                } else {
                    favoriteShowEnabled = false;
                    periodicPvrEnabled = false;
                }
                favoriteShowDisabled = !favoriteShowEnabled;
                periodicPvrDisabled = !periodicPvrEnabled;
                if (configFlags != 0) {
                    if (favoriteShowDisabled) {
                        // 0x20000000000 records favourites disabled and 0x10000000000 enabled;
                        // only the enabled bit later lets favoritesFreeCount be read.
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x8e4L) != 0) {
                    // 0x8000000000 records periodic PVR disabled and 0x4000000000 enabled; only
                    // the enabled bit later lets the show id be read from the EPG entry.
                    dirtyFlags |= periodicPvrDisabled ? 549755813888L : 274877906944L;
                }
            } else {
                presenterConfig = null;
                favoriteShowDisabled = false;
                periodicPvrDisabled = false;
            }
            // A missing presenter or isPortrait counts as not portrait, which makes
            // presenterIsLandscape true and hides the portrait posters.
            if ((dirtyFlags & 0x890L) != 0) {
                ObservableBoolean portrait;
                if (presenter != null) {
                    // read Presenter.isPortrait
                    portrait = presenter.isPortrait();
                } else {
                    portrait = null;
                }
                // Keeps slot 4 observing the current isPortrait so an orientation toggle sets 0x10
                // and refreshes the posters.
                updateRegistration(4, portrait);
                if (portrait != null) {
                    presenterIsPortrait = portrait.get();
                } else {
                    presenterIsPortrait = false;
                }
                presenterIsLandscape = !presenterIsPortrait;
            } else {
                presenterIsPortrait = false;
                presenterIsLandscape = false;
            }
        } else {
            presenterConfig = null;
            favoriteShowDisabled = false;
            presenterIsPortrait = false;
            presenterIsLandscape = false;
            periodicPvrDisabled = false;
        }
        boolean ratingLessThanOne;
        DetailState detailStateValue;
        boolean favorite;
        boolean hasEpisodesOnMoreChannels;
        boolean recorded;
        boolean periodicRecord;
        boolean cannotRecord;
        String title;
        boolean subtitleEmpty;
        boolean firstDescriptionEmpty;
        List<Tag> tags;
        boolean tagsNull;
        boolean notLoading;
        int recordIcon;
        boolean actionButtonsHidden;
        boolean notBackwardsPlayable;
        String broadcastInfo;
        boolean actorsEmpty;
        String subtitle;
        boolean secondDescriptionEmpty;
        String basicInfo;
        boolean notLoadingFailed;
        String actors;
        String sectionTitle;
        String secondDescription;
        boolean notNow;
        String directors;
        boolean attributesNull;
        int buttonsWeightSumValue;
        String firstDescription;
        ObservableField<DetailState> detailState;
        boolean oneTime;
        boolean directorsEmpty;
        String posterUrl;
        SpannableString ratingWithSmallerPercentage;
        int favoriteIcon;
        int periodicRecordTint;
        // 0xfef is every input bit except 0x10, which only concerns the posters handled above.
        if ((dirtyFlags & 0xfefL) != 0) {
            if ((dirtyFlags & 0xae3L) != 0) {
                ObservableField<DetailDisplayAttributes> detailDisplayAttributes;
                if (viewModel != null) {
                    // read ViewModel.detailDisplayAttributes
                    detailDisplayAttributes = viewModel.getDetailDisplayAttributes();
                } else {
                    detailDisplayAttributes = null;
                }
                // Slot 0 follows the current attributes field so setting a new
                // DetailDisplayAttributes sets 0x1; a null field clears the slot.
                updateRegistration(0, detailDisplayAttributes);
                DetailDisplayAttributes attributes;
                if (detailDisplayAttributes != null) {
                    // read ViewModel.detailDisplayAttributes.get()
                    attributes = detailDisplayAttributes.get();
                } else {
                    attributes = null;
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if (attributes != null) {
                        directors = attributes.getDirectors();
                        secondDescription = attributes.getSecondDescription();
                        ratingWithSmallerPercentage = attributes.getRatingWithSmallerPercentage();
                        posterUrl = attributes.getPosterUrl();
                        basicInfo = attributes.getBasicInfo();
                        subtitle = attributes.getSubtitle();
                        actors = attributes.getActors();
                        broadcastInfo = attributes.getBroadcastInfo();
                        firstDescription = attributes.getFirstDescription();
                        title = attributes.getTitle();
                    } else {
                        directors = null;
                        secondDescription = null;
                        ratingWithSmallerPercentage = null;
                        posterUrl = null;
                        basicInfo = null;
                        subtitle = null;
                        actors = null;
                        broadcastInfo = null;
                        firstDescription = null;
                        title = null;
                    }
                    // isEmpty treats null and "" alike, so a missing or blank value hides the text
                    // and, for cast and director, its title label too.
                    directorsEmpty = TextUtils.isEmpty(directors);
                    secondDescriptionEmpty = TextUtils.isEmpty(secondDescription);
                    subtitleEmpty = TextUtils.isEmpty(subtitle);
                    actorsEmpty = TextUtils.isEmpty(actors);
                    firstDescriptionEmpty = TextUtils.isEmpty(firstDescription);
                } else {
                    directors = null;
                    secondDescription = null;
                    ratingWithSmallerPercentage = null;
                    posterUrl = null;
                    basicInfo = null;
                    subtitle = null;
                    actors = null;
                    broadcastInfo = null;
                    firstDescription = null;
                    title = null;
                    directorsEmpty = false;
                    secondDescriptionEmpty = false;
                    subtitleEmpty = false;
                    actorsEmpty = false;
                    firstDescriptionEmpty = false;
                }
                long ratingFlags = dirtyFlags & 0x8e3L;
                if (ratingFlags != 0) {
                    if (attributes != null) {
                        // read ViewModel.detailDisplayAttributes.rating
                        rating = attributes.getRating();
                    }
                    // A rating below 1 hides both rating views. For example rating 0 sets
                    // 0x80000000 and isPlaying is never read, while rating 75 sets 0x40000000,
                    // which lets isPlaying be read below.
                    ratingLessThanOne = rating < 1;
                    if (ratingFlags != 0) {
                        if (ratingLessThanOne) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    rating = 0;
                    ratingLessThanOne = false;
                }
                if ((dirtyFlags & 0x8a1L) != 0) {
                    if (attributes != null) {
                        // read ViewModel.detailDisplayAttributes.tags
                        tags = attributes.getTags();
                    } else {
                        tags = null;
                    }
                    // tagsNull is only true when the text group 0x821 is dirty and tags is null;
                    // an empty but non-null list keeps the tag group shown.
                    if ((dirtyFlags & 0x821L) != 0 && tags == null) {
                        tagsNull = true;
                    } else {
                        tagsNull = false;
                    }
                } else {
                    tags = null;
                    tagsNull = false;
                }
                long attributesFlags = dirtyFlags & 0xa21L;
                if (attributesFlags != 0) {
                    attributesNull = attributes == null;
                    if (attributesFlags != 0) {
                        // Bit 2^53 records attributes missing and 2^52 present; only the present
                        // bit lets loaded be read for the scroll view.
                        dirtyFlags |= attributesNull ? 9007199254740992L : 4503599627370496L;
                    }
                } else {
                    attributesNull = false;
                }
            } else {
                rating = 0;
                attributesNull = false;
                directors = null;
                secondDescription = null;
                ratingWithSmallerPercentage = null;
                posterUrl = null;
                basicInfo = null;
                subtitle = null;
                actors = null;
                broadcastInfo = null;
                firstDescription = null;
                title = null;
                directorsEmpty = false;
                secondDescriptionEmpty = false;
                subtitleEmpty = false;
                actorsEmpty = false;
                firstDescriptionEmpty = false;
                ratingLessThanOne = false;
                tags = null;
                tagsNull = false;
            }
            if ((dirtyFlags & 0x920L) != 0) {
                // read !(ViewModel != null ? ViewModel.loading : false)
                notLoading = !(viewModel != null ? viewModel.getLoading() : false);
            } else {
                notLoading = false;
            }
            long detailStateFlags = dirtyFlags & 0x824L;
            if (detailStateFlags != 0) {
                if (viewModel != null) {
                    // read ViewModel.detailState
                    detailState = viewModel.getDetailState();
                } else {
                    detailState = null;
                }
                // Slot 2 follows the current detailState field so a new DetailState sets 0x4.
                updateRegistration(2, detailState);
                if (detailState != null) {
                    // read ViewModel.detailState.get()
                    detailStateValue = detailState.get();
                } else {
                    detailStateValue = null;
                }
                boolean series;
                boolean now;
                boolean canRecord;
                boolean actionButtonsVisible;
                boolean backwardsPlayable;
                // A missing state makes every flag false, so it behaves like a non-favourite,
                // non-series item with no action buttons and no recording.
                if (detailStateValue != null) {
                    favorite = detailStateValue.isFavorite();
                    hasEpisodesOnMoreChannels = detailStateValue.getHasEpisodesOnMoreChannels();
                    series = detailStateValue.isSeries();
                    now = detailStateValue.isNow();
                    oneTime = detailStateValue.isOneTime();
                    canRecord = detailStateValue.getCanRecord();
                    recorded = detailStateValue.isRecorded();
                    actionButtonsVisible = detailStateValue.isActionButtonsVisible();
                    periodicRecord = detailStateValue.isPeriodicRecord();
                    backwardsPlayable = detailStateValue.isBackwardsPlayable();
                } else {
                    favorite = false;
                    hasEpisodesOnMoreChannels = false;
                    series = false;
                    now = false;
                    oneTime = false;
                    canRecord = false;
                    recorded = false;
                    actionButtonsVisible = false;
                    periodicRecord = false;
                    backwardsPlayable = false;
                }
                if (detailStateFlags != 0) {
                    dirtyFlags |= favorite ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    // When episodes are on one channel, 0x400000 and 0x40000000000 are set and
                    // later pick start-or-stop labels for the bottom and top periodical buttons
                    // from periodicRecord.
                    if (hasEpisodesOnMoreChannels) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    dirtyFlags |= series ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    dirtyFlags |= recorded ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    dirtyFlags |= periodicRecord ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= periodicRecord ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= periodicRecord ? 137438953472L : 68719476736L;
                }
                // The icon shows the action a click would take: an item already favourite shows
                // the unfavourite icon.
                if (favorite) {
                    favoriteIcon = R.drawable.ic_unfavorite_small;
                } else {
                    favoriteIcon = R.drawable.ic_favorite_small;
                }
                if (series) {
                    // Series items title the section with the episodes string, others with the
                    // broadcasts string.
                    sectionTitle = mboundView22.getResources().getString(R.string.detail_episodes_title);
                } else {
                    sectionTitle = mboundView22.getResources().getString(R.string.program_detail_broadcasts);
                }
                notNow = !now;
                cannotRecord = !canRecord;
                if (recorded) {
                    recordIcon = R.drawable.ic_delete_icon;
                } else {
                    recordIcon = R.drawable.ic_rec_detail;
                }
                actionButtonsHidden = !actionButtonsVisible;
                if (periodicRecord) {
                    periodicRecordTint = R.color.colorNegative;
                } else {
                    periodicRecordTint = R.color.colorWhite;
                }
                notBackwardsPlayable = !backwardsPlayable;
                if ((dirtyFlags & 0x824L) != 0) {
                    // 0x20000 (not now) lets the play button check the last watched position;
                    // 0x80000 (cannot record) lets recordButtonGone be computed from recorded.
                    dirtyFlags |= notNow ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (cannotRecord) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                sectionTitle = null;
                notNow = false;
                detailState = null;
                detailStateValue = null;
                favoriteIcon = 0;
                favorite = false;
                hasEpisodesOnMoreChannels = false;
                cannotRecord = false;
                oneTime = false;
                recordIcon = 0;
                recorded = false;
                actionButtonsHidden = false;
                periodicRecord = false;
                notBackwardsPlayable = false;
                periodicRecordTint = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read !(ViewModel != null ? ViewModel.loadingFailed : false)
                notLoadingFailed = !(viewModel != null ? viewModel.getLoadingFailed() : false);
            } else {
                notLoadingFailed = false;
            }
            if ((dirtyFlags & 0x828L) != 0) {
                ObservableInt buttonsWeightSum;
                if (viewModel != null) {
                    // read ViewModel.buttonsWeightSum
                    buttonsWeightSum = viewModel.getButtonsWeightSum();
                } else {
                    buttonsWeightSum = null;
                }
                // Slot 3 follows the current weight-sum field so a change sets 0x8; a missing one
                // gives 0.
                updateRegistration(3, buttonsWeightSum);
                if (buttonsWeightSum != null) {
                    // read ViewModel.buttonsWeightSum.get()
                    buttonsWeightSumValue = buttonsWeightSum.get();
                } else {
                    buttonsWeightSumValue = 0;
                }
            } else {
                buttonsWeightSumValue = 0;
            }
        } else {
            secondDescription = null;
            actors = null;
            actorsEmpty = false;
            directorsEmpty = false;
            firstDescription = null;
            attributesNull = false;
            secondDescriptionEmpty = false;
            directors = null;
            notNow = false;
            detailState = null;
            buttonsWeightSumValue = 0;
            notLoadingFailed = false;
            sectionTitle = null;
            subtitle = null;
            ratingWithSmallerPercentage = null;
            rating = 0;
            posterUrl = null;
            basicInfo = null;
            broadcastInfo = null;
            ratingLessThanOne = false;
            detailStateValue = null;
            favorite = false;
            hasEpisodesOnMoreChannels = false;
            cannotRecord = false;
            oneTime = false;
            recorded = false;
            periodicRecord = false;
            title = null;
            subtitleEmpty = false;
            firstDescriptionEmpty = false;
            tags = null;
            tagsNull = false;
            notLoading = false;
            favoriteIcon = 0;
            recordIcon = 0;
            actionButtonsHidden = false;
            notBackwardsPlayable = false;
            periodicRecordTint = 0;
        }
        boolean presenterIsPlaying;
        // 0x40000000 is only set when rating is at least 1, so isPlaying is read and observed in
        // slot 1 only then.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean playing;
            if (presenter != null) {
                // read Presenter.isPlaying
                playing = presenter.isPlaying();
            } else {
                playing = null;
            }
            updateRegistration(1, playing);
            if (playing != null) {
                presenterIsPlaying = playing.get();
            } else {
                presenterIsPlaying = false;
            }
        } else {
            presenterIsPlaying = false;
        }
        // Partial value: the record button is gone when recording is not possible and nothing is
        // recorded; the state block below resets it when recording is possible.
        boolean recordButtonGone = (dirtyFlags & 0x80000L) != 0 ? !recorded : false;
        long freeCountFlags = dirtyFlags & 0x10000000000L;
        boolean noFreeFavorites;
        if (freeCountFlags != 0) {
            // read Presenter.config.favoritesFreeCount == 0
            noFreeFavorites = (presenterConfig != null ? presenterConfig.getFavoritesFreeCount() : 0) == 0;
            if (freeCountFlags != 0) {
                dirtyFlags |= noFreeFavorites ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            noFreeFavorites = false;
        }
        String periodicalBottomText;
        // Only taken when episodes are on one channel; an active periodic recording shows the stop
        // label.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (periodicRecord) {
                periodicalBottomText = addPeriodicalBottom.getResources().getString(R.string.record_show_stop);
            } else {
                periodicalBottomText = addPeriodicalBottom.getResources().getString(R.string.record_show);
            }
        } else {
            periodicalBottomText = null;
        }
        String recordShowTopText;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (periodicRecord) {
                recordShowTopText = addPeriodicalTop.getResources().getString(R.string.record_show_stop);
            } else {
                recordShowTopText = addPeriodicalTop.getResources().getString(R.string.record_show);
            }
        } else {
            recordShowTopText = null;
        }
        boolean notLoaded;
        Epg epg;
        Long idShow;
        boolean playButtonGone;
        boolean showIdMissing;
        // Joins three outcome bits: attributes present (2^52) for loaded, PVR enabled
        // (0x4000000000) for the show id, and not now (0x20000) for the play button.
        if ((dirtyFlags & 0x10004000020000L) != 0) {
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                // read !(ViewModel != null ? ViewModel.loaded : false)
                notLoaded = !(viewModel != null ? viewModel.getLoaded() : false);
            } else {
                notLoaded = false;
            }
            if ((dirtyFlags & 0x4000020000L) != 0) {
                if (viewModel != null) {
                    detailState = viewModel.getDetailState();
                }
                updateRegistration(2, detailState);
                if (detailState != null) {
                    detailStateValue = detailState.get();
                }
                // Not now: the play button is gone unless a watch position greater than 0 exists,
                // so position 0 hides it and position 12000 shows it.
                playButtonGone = (dirtyFlags & 0x20000L) != 0
                        ? !((detailStateValue != null ? detailStateValue.getLastRecentlyWatchedPosition() : 0L) > 0L) : false;
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (detailStateValue != null) {
                        // read ViewModel.detailState.get().epg
                        epg = detailStateValue.getEpg();
                    } else {
                        epg = null;
                    }
                    if (epg != null) {
                        // read ViewModel.detailState.get().epg.id_show
                        idShow = epg.getId_show();
                    } else {
                        idShow = null;
                    }
                    // Here showIdMissing only means the EPG entry or its id_show is null, and it
                    // is computed only while PVR is enabled.
                    showIdMissing = idShow == null;
                } else {
                    idShow = null;
                    epg = null;
                    showIdMissing = false;
                }
            } else {
                idShow = null;
                playButtonGone = false;
                epg = null;
                showIdMissing = false;
            }
        } else {
            idShow = null;
            playButtonGone = false;
            notLoaded = false;
            epg = null;
            showIdMissing = false;
        }
        String periodicalTopText;
        if ((dirtyFlags & 0x824L) != 0) {
            // When the item is now, the play button shows whatever the watch position; when
            // recording is possible, the record button shows.
            if (!notNow) {
                playButtonGone = false;
            }
            if (!cannotRecord) {
                recordButtonGone = false;
            }
            // With episodes on more channels, both periodical buttons switch to the manage label,
            // overriding the start and stop labels.
            if (hasEpisodesOnMoreChannels) {
                periodicalBottomText = addPeriodicalBottom.getResources().getString(R.string.record_show_manage);
            }
            periodicalTopText = hasEpisodesOnMoreChannels ? addPeriodicalTop.getResources().getString(R.string.record_show_manage)
                    : recordShowTopText;
        } else {
            periodicalTopText = null;
            periodicalBottomText = null;
            recordButtonGone = false;
            playButtonGone = false;
        }
        long ratingVisibilityFlags = dirtyFlags & 0x8e3L;
        if (ratingVisibilityFlags != 0) {
            // Rating below 1 is folded into presenterIsPlaying, so from here the local means hide
            // the rating. 0x8000 and 2^25 record hidden; 0x4000 and 2^24 record shown.
            if (ratingLessThanOne) {
                presenterIsPlaying = true;
            }
            if (ratingVisibilityFlags != 0) {
                if (presenterIsPlaying) {
                    dirtyFlags = dirtyFlags | 0x8000L | 33554432L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 16777216L;
                }
            }
        } else {
            presenterIsPlaying = false;
        }
        long pvrFlags = dirtyFlags & 0x8e4L;
        boolean pvrDisabledOrShowIdMissing;
        // True when PVR is disabled or the show id is null; 2^47 records true and 2^46 false, and
        // only the false bit lets the id be range-checked below.
        if (pvrFlags != 0) {
            if (periodicPvrDisabled) {
                pvrDisabledOrShowIdMissing = true;
            } else {
                pvrDisabledOrShowIdMissing = showIdMissing;
            }
            if (pvrFlags != 0) {
                dirtyFlags |= pvrDisabledOrShowIdMissing ? 140737488355328L : 70368744177664L;
            }
        } else {
            pvrDisabledOrShowIdMissing = false;
        }
        // The scroll view is invisible while attributes are missing or the ViewModel is not
        // loaded; a missing ViewModel counts as not loaded.
        boolean scrollInvisible = (dirtyFlags & 0xa21L) != 0 ? (attributesNull ? true : notLoaded) : false;
        boolean portraitValue;
        boolean notPortraitValue;
        ObservableBoolean portraitField;
        // Portrait is read only when the rating is shown, since a hidden rating needs no
        // orientation split.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (presenter != null) {
                portraitField = presenter.isPortrait();
            } else {
                portraitField = null;
            }
            // Keeps slot 6 observing isPortrait so a toggle sets 0x40 and re-splits the rating and
            // button pairs.
            updateRegistration(6, portraitField);
            if (portraitField != null) {
                portraitValue = portraitField.get();
            } else {
                portraitValue = false;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                notPortraitValue = !portraitValue;
            } else {
                notPortraitValue = false;
            }
        } else {
            portraitField = null;
            portraitValue = false;
            notPortraitValue = false;
        }
        boolean favoriteHidden;
        boolean showIdInvalid;
        // Entered when there are no free favourites (2^51) or when PVR is enabled with a non-null
        // show id (2^46).
        if ((dirtyFlags & 0x8400000000000L) != 0) {
            detailState = viewModel != null ? viewModel.getDetailState() : detailState;
            updateRegistration(2, detailState);
            if (detailState != null) {
                detailStateValue = detailState.get();
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (detailStateValue != null) {
                    favorite = detailStateValue.isFavorite();
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    dirtyFlags |= favorite ? 562949953421312L : 281474976710656L;
                }
                // With no free favourites the button stays only for items already favourite, so
                // they can still be removed.
                favoriteHidden = !favorite;
            } else {
                favoriteHidden = false;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (detailStateValue != null) {
                    epg = detailStateValue.getEpg();
                }
                if (epg != null) {
                    idShow = epg.getId_show();
                }
                // safeUnbox maps null to 0, so an id of 0, a negative id or a missing id all count
                // as invalid.
                showIdInvalid = ViewDataBinding.safeUnbox(idShow) <= 0L;
            } else {
                showIdInvalid = false;
            }
        } else {
            favoriteHidden = false;
            showIdInvalid = false;
        }
        boolean landscapeRatingGone;
        boolean ratingGone;
        // Portrait with rating shown gives ratingGone false and landscapeRatingGone true, so
        // exactly one rating view is visible; a hidden rating makes both gone.
        if ((dirtyFlags & 0x8e3L) != 0) {
            landscapeRatingGone = presenterIsPlaying ? true : portraitValue;
            ratingGone = presenterIsPlaying ? true : notPortraitValue;
        } else {
            ratingGone = false;
            landscapeRatingGone = false;
        }
        long periodicalFlags = dirtyFlags & 0x8e4L;
        boolean periodicalHidden;
        if (periodicalFlags != 0) {
            // Periodical buttons hide when PVR is disabled, the show id is null, or the id is not
            // positive; the two bit pairs record hidden or shown for the steps that follow.
            if (pvrDisabledOrShowIdMissing) {
                periodicalHidden = true;
            } else {
                periodicalHidden = showIdInvalid;
            }
            if (periodicalFlags != 0) {
                if (periodicalHidden) {
                    dirtyFlags = dirtyFlags | 0x80000000000000L | 144115188075855872L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000000000L | 72057594037927936L;
                }
            }
        } else {
            periodicalHidden = false;
        }
        // With favourites enabled and some free, favoriteHidden is false whatever the earlier
        // value; outside that case it starts false.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (!noFreeFavorites) {
                favoriteHidden = false;
            }
        } else {
            favoriteHidden = false;
        }
        long favoriteShowFlags = dirtyFlags & 0x8e4L;
        if (favoriteShowFlags != 0) {
            // Disabled favourites always hide. With favourites enabled and none free, an item not
            // yet favourite hides its button; bits 2^35 and 2^34 record hidden and shown.
            if (favoriteShowDisabled) {
                favoriteHidden = true;
            }
            if (favoriteShowFlags != 0) {
                dirtyFlags |= favoriteHidden ? 34359738368L : 17179869184L;
            }
        } else {
            favoriteHidden = false;
        }
        // Only when favourites show is the show id read again, so showIdMissing reflects the
        // current EPG entry for this path.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                detailState = viewModel.getDetailState();
            }
            updateRegistration(2, detailState);
            if (detailState != null) {
                detailStateValue = detailState.get();
            }
            if (detailStateValue != null) {
                epg = detailStateValue.getEpg();
            }
            if (epg != null) {
                idShow = epg.getId_show();
            }
            showIdMissing = idShow == null;
        }
        // Portrait is read only when the periodical buttons are not hidden, since hidden ones need
        // no orientation split.
        if ((dirtyFlags & 0x140000000000000L) != 0) {
            if (presenter != null) {
                portraitField = presenter.isPortrait();
            }
            updateRegistration(6, portraitField);
            if (portraitField != null) {
                portraitValue = portraitField.get();
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                notPortraitValue = !portraitValue;
            }
        }
        long periodicalVisibilityFlags = dirtyFlags & 0x8e4L;
        boolean periodicalTopHidden;
        boolean periodicalBottomHidden;
        if (periodicalVisibilityFlags != 0) {
            // A hidden favourite sets showIdMissing, which from here steers showIdInvalid and so
            // also hides both favourite buttons.
            if (favoriteHidden) {
                showIdMissing = true;
            }
            // periodicalHidden overrides orientation; otherwise the top button shows only in
            // portrait and the bottom only in landscape.
            if (periodicalHidden) {
                periodicalTopHidden = true;
            } else {
                periodicalTopHidden = notPortraitValue;
            }
            if (periodicalHidden) {
                periodicalBottomHidden = true;
            } else {
                periodicalBottomHidden = portraitValue;
            }
            if (periodicalVisibilityFlags != 0) {
                dirtyFlags |= showIdMissing ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0x8e4L) != 0) {
                dirtyFlags |= periodicalTopHidden ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x8e4L) != 0) {
                dirtyFlags |= periodicalBottomHidden ? 35184372088832L : 17592186044416L;
            }
        } else {
            periodicalBottomHidden = false;
            showIdMissing = false;
            periodicalTopHidden = false;
        }
        // Entered when showIdMissing is false (2^60) or either periodical button is still visible
        // (2^32, 2^44), the cases that need oneTime or an id range check.
        if ((dirtyFlags & 0x1000100100000000L) != 0) {
            if (viewModel != null) {
                detailState = viewModel.getDetailState();
            }
            updateRegistration(2, detailState);
            if (detailState != null) {
                detailStateValue = detailState.get();
            }
            if ((dirtyFlags & 0x100100000000L) != 0 && detailStateValue != null) {
                oneTime = detailStateValue.isOneTime();
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (detailStateValue != null) {
                    epg = detailStateValue.getEpg();
                }
                showIdInvalid = ViewDataBinding.safeUnbox(epg != null ? epg.getId_show() : idShow) <= 0L;
            }
        }
        long periodicalGoneFlags = dirtyFlags & 0x8e4L;
        boolean periodicalBottomGone;
        boolean periodicalTopGone;
        if (periodicalGoneFlags != 0) {
            // A one-time item hides both periodical buttons even when PVR and the show id would
            // allow them.
            periodicalTopGone = periodicalTopHidden ? true : oneTime;
            periodicalBottomGone = periodicalBottomHidden ? true : oneTime;
            // showIdInvalid ends true when the favourite is hidden, the id is null or the id is
            // not positive; 0x2000 with the sign bit records true, 0x1000 with 2^62 false.
            if (showIdMissing) {
                showIdInvalid = true;
            }
            if (periodicalGoneFlags != 0) {
                if (showIdInvalid) {
                    dirtyFlags = dirtyFlags | 0x2000L | Long.MIN_VALUE;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 4611686018427387904L;
                }
            }
        } else {
            periodicalTopGone = false;
            periodicalBottomGone = false;
            showIdInvalid = false;
        }
        // Portrait is read only when favourite buttons are not forced hidden.
        if ((dirtyFlags & 0x4000000000001000L) != 0) {
            ObservableBoolean portraitObservable = presenter != null ? presenter.isPortrait() : portraitField;
            updateRegistration(6, portraitObservable);
            if (portraitObservable != null) {
                portraitValue = portraitObservable.get();
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                notPortraitValue = !portraitValue;
            }
        }
        long favoriteFlags = dirtyFlags & 0x8e4L;
        boolean favoriteTopGone;
        boolean favoriteBottomGone;
        if (favoriteFlags != 0) {
            // When showIdInvalid is false and portrait is true, the top favourite shows and the
            // bottom one is gone; landscape swaps them.
            favoriteTopGone = showIdInvalid ? true : notPortraitValue;
            favoriteBottomGone = showIdInvalid ? true : portraitValue;
        } else {
            favoriteTopGone = false;
            favoriteBottomGone = false;
        }
        // batch finished
        if ((dirtyFlags & 0x821L) != 0) {
            // Text group 0x821 runs on attribute or ViewModel changes; each optional text is
            // written and then hidden when empty.
            DataBindingAdaptersKt.setText(this.aboutCast, actors);
            DataBindingAdaptersKt.setGone(this.aboutCast, actorsEmpty);
            DataBindingAdaptersKt.setGone(this.aboutCastTitle, actorsEmpty);
            DataBindingAdaptersKt.setText(this.aboutDescription, secondDescription);
            DataBindingAdaptersKt.setGone(this.aboutDescription, secondDescriptionEmpty);
            DataBindingAdaptersKt.setText(this.aboutDirector, directors);
            DataBindingAdaptersKt.setGone(this.aboutDirector, directorsEmpty);
            DataBindingAdaptersKt.setGone(this.aboutDirectorTitle, directorsEmpty);
            DataBindingAdaptersKt.setText(this.aboutEpgDescription, firstDescription);
            DataBindingAdaptersKt.setGone(this.aboutEpgDescription, firstDescriptionEmpty);
            TextViewBindingAdapter.setText(this.detailChannelInfo, broadcastInfo);
            TextViewBindingAdapter.setText(this.detailCountyYearLength, basicInfo);
            // Both poster views load the same URL, and orientation decides which one is visible.
            DataBindingAdaptersKt.setGlideImage(this.detailPoster, posterUrl);
            DataBindingAdaptersKt.setGlideImage(this.detailPosterLarge, posterUrl);
            // Background comes from the numeric rating and text from the formatted spannable, for
            // both the portrait and landscape views.
            DataBindingAdaptersKt.setRatingBackground(this.detailRating, rating);
            TextViewBindingAdapter.setText(this.detailRating, ratingWithSmallerPercentage);
            DataBindingAdaptersKt.setRatingBackground(this.detailRatingLandscape, rating);
            TextViewBindingAdapter.setText(this.detailRatingLandscape, ratingWithSmallerPercentage);
            TextViewBindingAdapter.setText(this.detailSubtitle, subtitle);
            DataBindingAdaptersKt.setGone(this.detailSubtitle, subtitleEmpty);
            DataBindingAdaptersKt.setGone(this.detailTagGroup, tagsNull);
            TextViewBindingAdapter.setText(this.detailTitle, title);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners never change, so they are attached only on a full rebind; each one reads
            // the presenter at click time.
            this.addFavoriteBottom.setOnClickListener(mCallback41);
            this.addFavoriteTop.setOnClickListener(mCallback43);
            this.addPeriodicalBottom.setOnClickListener(mCallback42);
            this.addPeriodicalTop.setOnClickListener(mCallback44);
            this.detailBottomArrow.setOnClickListener(mCallback45);
            this.ivDetailButtonPlayBeginning.setOnClickListener(mCallback49);
            this.ivDetailButtonRec.setOnClickListener(mCallback50);
            this.llDetailButtonPlay.setOnClickListener(mCallback48);
            this.mboundView21.setOnClickListener(mCallback46);
            this.mboundView23.setOnClickListener(mCallback47);
        }
        if (favoriteFlags != 0) {
            // favoriteFlags is the 0x8e4 snapshot taken above, so all four button visibilities are
            // written together.
            DataBindingAdaptersKt.setGone(this.addFavoriteBottom, favoriteBottomGone);
            DataBindingAdaptersKt.setGone(this.addFavoriteTop, favoriteTopGone);
            DataBindingAdaptersKt.setGone(this.addPeriodicalBottom, periodicalBottomGone);
            DataBindingAdaptersKt.setGone(this.addPeriodicalTop, periodicalTopGone);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            // Both favourite buttons share one icon and both periodical buttons share one label
            // tint, red while a periodic recording is active.
            DataBindingAdaptersKt.setResource(this.addFavoriteBottom, favoriteIcon);
            DataBindingAdaptersKt.setResource(this.addFavoriteTop, favoriteIcon);
            TextViewBindingAdapter.setText(this.addPeriodicalBottom, periodicalBottomText);
            DataBindingAdaptersKt.setDrawableTint(this.addPeriodicalBottom, periodicRecordTint);
            TextViewBindingAdapter.setText(this.addPeriodicalTop, periodicalTopText);
            DataBindingAdaptersKt.setDrawableTint(this.addPeriodicalTop, periodicRecordTint);
            DataBindingAdaptersKt.setGone(this.ivDetailButtonPlayBeginning, notBackwardsPlayable);
            DataBindingAdaptersKt.setGone(this.ivDetailButtonRec, recordButtonGone);
            DataBindingAdaptersKt.setResource(this.ivDetailButtonRec, recordIcon);
            DataBindingAdaptersKt.setGone(this.llDetailButtonPlay, playButtonGone);
            DataBindingAdaptersKt.setGone(this.llDetailButtons, actionButtonsHidden);
            // One-time items hide the episodes entry.
            DataBindingAdaptersKt.setGone(this.mboundView21, oneTime);
            TextViewBindingAdapter.setText(this.mboundView22, sectionTitle);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // Portrait shows the small poster with its backgrounds; landscape shows the large
            // poster, its shadow and the landscape helper view.
            DataBindingAdaptersKt.setGone(this.bgDetailPoster1, presenterIsLandscape);
            DataBindingAdaptersKt.setGone(this.bgDetailPoster2, presenterIsLandscape);
            DataBindingAdaptersKt.setGone(this.detailPoster, presenterIsLandscape);
            DataBindingAdaptersKt.setGone(this.detailPosterLarge, presenterIsPortrait);
            DataBindingAdaptersKt.setGone(this.detailPosterLargeShadow, presenterIsPortrait);
            DataBindingAdaptersKt.setGone(this.detailViewHelperLandscape, presenterIsPortrait);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Written when loadingFailed or the ViewModel changes; the error text is gone unless
            // loading failed.
            DataBindingAdaptersKt.setGone(this.detailErrorMessage, notLoadingFailed);
        }
        if ((dirtyFlags & 0xa21L) != 0) {
            // Written when attributes, loaded or the ViewModel change.
            DataBindingAdaptersKt.setInvisible(this.detailNestedScrollView, scrollInvisible);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // Written when loading or the ViewModel changes; the progress bar is gone unless
            // loading.
            DataBindingAdaptersKt.setGone(this.detailProgress, notLoading);
        }
        if ((dirtyFlags & 0x8e3L) != 0) {
            // Both rating views are written together so exactly one shows while the rating is
            // visible.
            DataBindingAdaptersKt.setGone(this.detailRating, ratingGone);
            DataBindingAdaptersKt.setGone(this.detailRatingLandscape, landscapeRatingGone);
        }
        if ((dirtyFlags & 0x8a1L) != 0) {
            // The presenter is handed to the adapter with the tags, so a new presenter rebuilds
            // the tag group.
            DataBindingAdaptersKt.setTagGroup(this.detailTagGroup, tags, presenter);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            // The int weight sum widens to the float the layout expects; 0 is used when no
            // ViewModel or field exists.
            this.llDetailButtons.setWeightSum(buttonsWeightSumValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each listener was built with; every case reads mPresenter at
        // click time and ignores the click while it is null.
        switch(sourceId) {
            // Ids 1 and 3 are the bottom and top favourite buttons, so both call onFavoriteClick.
            case 1: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onFavoriteClick();
                }
                break;
            }
            // Ids 2 and 4 are the bottom and top periodical buttons, so both call
            // onPeriodicRecordClick.
            case 2: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPeriodicRecordClick();
                }
                break;
            }
            case 3: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onFavoriteClick();
                }
                break;
            }
            case 4: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPeriodicRecordClick();
                }
                break;
            }
            case 5: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBottomArrowClick();
                }
                break;
            }
            // Id 6 comes from mboundView21, the entry that is gone for one-time items.
            case 6: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onEpisodesClick();
                }
                break;
            }
            case 7: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimilarClick();
                }
                break;
            }
            // Ids 8, 9 and 10 are the play, play-from-beginning and record action buttons.
            case 8: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onActionPlayClick();
                }
                break;
            }
            case 9: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onActionPlayFromBeginningClick();
                }
                break;
            }
            case 10: {
                DetailPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onActionRecordClick();
                }
                break;
            }
        }
    }
    // dirty flags: one bit per observed field, variable and derived branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second flag word is cleared by invalidateAll and executeBindings, and hasPendingBindings
     * reports work pending while either word is non-zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
