/*
 * Declares the typed handle onto the detail screen's inflated layout: one final field per view
 * that other code reaches, plus the presenter and view model the binding holds. The subclass
 * FragmentDetailBindingImpl, which DetailFragment builds from the inflated view, passes the views
 * up through the constructor. DetailFragment then calls setPresenter and setViewModel before it
 * starts the load. DetailPresenter keeps this type and works on its views directly: it scrolls,
 * lays video over a poster, and takes the root's context for dialogs and toasts.
 */
package tv.melnolia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/** The binding of layout/fragment_detail, as the data-binding processor declares it. */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once by the constructor, so code reads them
     * straight off the binding. DetailPresenter uses the scroll view, the about section, both
     * posters and the root's context.
     */
    public final AppCompatTextView aboutCast;
    public final AppCompatTextView aboutCastTitle;
    public final AppCompatTextView aboutDescription;
    public final AppCompatTextView aboutDirector;
    public final AppCompatTextView aboutDirectorTitle;
    public final AppCompatTextView aboutEpgDescription;
    public final ShapeableImageView addFavoriteBottom;
    public final ShapeableImageView addFavoriteTop;
    public final AppCompatTextView addPeriodicalBottom;
    public final AppCompatTextView addPeriodicalTop;
    public final View bgDetailPoster1;
    public final View bgDetailPoster2;
    public final AppCompatImageView detailBottomArrow;
    public final LetterCapTextView detailChannelInfo;
    public final ConstraintLayout detailContainer;
    public final LetterCapTextView detailCountyYearLength;
    public final LetterCapTextView detailErrorMessage;
    /**
     * onBottomArrowClick scrolls this view to llDetailBottomAbout's top. That position is measured
     * from the section's parent, so the jump lands on the section only while that parent is this
     * scroll view's content.
     */
    public final NestedScrollView detailNestedScrollView;
    /**
     * In portrait, play() adds a VideoView to this view's parent with a copy of its layout params.
     * The parent must be a ViewGroup and the params must be ConstraintLayout.LayoutParams, or the
     * casts throw.
     */
    public final AppCompatImageView detailPoster;
    /**
     * The landscape counterpart of detailPoster, chosen when isPortrait is false and bound by the
     * same casts.
     */
    public final AppCompatImageView detailPosterLarge;
    public final View detailPosterLargeShadow;
    public final ProgressBar detailProgress;
    public final AppCompatTextView detailRating;
    public final AppCompatTextView detailRatingLandscape;
    public final LetterCapTextView detailSubtitle;
    public final LinearLayout detailTagGroup;
    public final LetterCapTextView detailTitle;
    public final ConstraintLayout detailTop1;
    public final View detailViewHelperLandscape;
    public final AppCompatImageView ivDetailButtonPlayBeginning;
    public final AppCompatImageView ivDetailButtonRec;
    /**
     * The section the bottom arrow scrolls to.
     */
    public final LinearLayout llDetailBottomAbout;
    public final AppCompatImageView llDetailButtonPlay;
    public final LinearLayout llDetailButtons;
    public final LinearLayout llDetailTopInfo;
    public final LinearLayout llEpisodesSimilar;
    public final View vDetailBottomDivider;

    /**
     * Set through setPresenter; as a Java field it is null until then.
     */
    protected DetailPresenter mPresenter;

    /**
     * Set through setViewModel; it is null until set, and DetailFragment sets both before the
     * presenter starts loading.
     */
    protected DetailPresenter.ViewModel mViewModel;

    /**
     * Only subclasses can call this, passing the views they found in the inflated root;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView aboutCast,
            AppCompatTextView aboutCastTitle,
            AppCompatTextView aboutDescription,
            AppCompatTextView aboutDirector,
            AppCompatTextView aboutDirectorTitle,
            AppCompatTextView aboutEpgDescription,
            ShapeableImageView addFavoriteBottom,
            ShapeableImageView addFavoriteTop,
            AppCompatTextView addPeriodicalBottom,
            AppCompatTextView addPeriodicalTop,
            View bgDetailPoster1,
            View bgDetailPoster2,
            AppCompatImageView detailBottomArrow,
            LetterCapTextView detailChannelInfo,
            ConstraintLayout detailContainer,
            LetterCapTextView detailCountyYearLength,
            LetterCapTextView detailErrorMessage,
            NestedScrollView detailNestedScrollView,
            AppCompatImageView detailPoster,
            AppCompatImageView detailPosterLarge,
            View detailPosterLargeShadow,
            ProgressBar detailProgress,
            AppCompatTextView detailRating,
            AppCompatTextView detailRatingLandscape,
            LetterCapTextView detailSubtitle,
            LinearLayout detailTagGroup,
            LetterCapTextView detailTitle,
            ConstraintLayout detailTop1,
            View detailViewHelperLandscape,
            AppCompatImageView ivDetailButtonPlayBeginning,
            AppCompatImageView ivDetailButtonRec,
            LinearLayout llDetailBottomAbout,
            AppCompatImageView llDetailButtonPlay,
            LinearLayout llDetailButtons,
            LinearLayout llDetailTopInfo,
            LinearLayout llEpisodesSimilar,
            View vDetailBottomDivider) {
        // Java needs the super call first; ViewDataBinding keeps the component and the root view,
        // which DetailFragment returns from onCreateView.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCast = aboutCast;
        this.aboutCastTitle = aboutCastTitle;
        this.aboutDescription = aboutDescription;
        this.aboutDirector = aboutDirector;
        this.aboutDirectorTitle = aboutDirectorTitle;
        this.aboutEpgDescription = aboutEpgDescription;
        this.addFavoriteBottom = addFavoriteBottom;
        this.addFavoriteTop = addFavoriteTop;
        this.addPeriodicalBottom = addPeriodicalBottom;
        this.addPeriodicalTop = addPeriodicalTop;
        this.bgDetailPoster1 = bgDetailPoster1;
        this.bgDetailPoster2 = bgDetailPoster2;
        this.detailBottomArrow = detailBottomArrow;
        this.detailChannelInfo = detailChannelInfo;
        this.detailContainer = detailContainer;
        this.detailCountyYearLength = detailCountyYearLength;
        this.detailErrorMessage = detailErrorMessage;
        this.detailNestedScrollView = detailNestedScrollView;
        this.detailPoster = detailPoster;
        this.detailPosterLarge = detailPosterLarge;
        this.detailPosterLargeShadow = detailPosterLargeShadow;
        this.detailProgress = detailProgress;
        this.detailRating = detailRating;
        this.detailRatingLandscape = detailRatingLandscape;
        this.detailSubtitle = detailSubtitle;
        this.detailTagGroup = detailTagGroup;
        this.detailTitle = detailTitle;
        this.detailTop1 = detailTop1;
        this.detailViewHelperLandscape = detailViewHelperLandscape;
        this.ivDetailButtonPlayBeginning = ivDetailButtonPlayBeginning;
        this.ivDetailButtonRec = ivDetailButtonRec;
        this.llDetailBottomAbout = llDetailBottomAbout;
        this.llDetailButtonPlay = llDetailButtonPlay;
        this.llDetailButtons = llDetailButtons;
        this.llDetailTopInfo = llDetailTopInfo;
        this.llEpisodesSimilar = llEpisodesSimilar;
        this.vDetailBottomDivider = vDetailBottomDivider;
    }

    /**
     * DetailFragment calls this before setViewModel and before load.
     */
    public abstract void setPresenter(DetailPresenter presenter);

    /**
     * Takes the presenter's own viewModel, whose loading, loaded and loadingFailed setters notify
     * under the ids in BR.
     */
    public abstract void setViewModel(DetailPresenter.ViewModel viewModel);
}
