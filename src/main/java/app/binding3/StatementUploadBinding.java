/*
 * Binds an upload screen whose root is a LinearLayout holding a media grid, a scroll view,
 * download and confirm buttons, two images, a row for a statement PDF with its text, an
 * upload-image label and a toolbar. bind looks up these ten views in a fixed order and builds the
 * binding from them. If any view is missing it throws at the first one, naming its resource ID, so
 * a returned binding never holds a null view. The fields are final and set once in the
 * constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;
import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class StatementUploadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MediaSquareLayout meidaSquareLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView srvocBtnDownload;

    @NonNull
    public final TextView srvocBtnEnsure;

    @NonNull
    public final ImageView srvocIvPdfDownload;

    @NonNull
    public final ImageView srvocIvStatementSample;

    @NonNull
    public final LinearLayout srvocLlStatementPdf;

    @NonNull
    public final TextView srvocTvStatementPdf;

    @NonNull
    public final TextView srvocTvUploadImage;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Takes the ten views in the same order bind finds them and assigns them unchecked. A caller
     * building this directly must pass matching, non-null views, because nothing here verifies
     * them.
     */
    public StatementUploadBinding(@NonNull LinearLayout rootView, @NonNull MediaSquareLayout meidaSquareLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView srvocBtnDownload,
            @NonNull TextView srvocBtnEnsure, @NonNull ImageView srvocIvPdfDownload,
            @NonNull ImageView srvocIvStatementSample, @NonNull LinearLayout srvocLlStatementPdf,
            @NonNull TextView srvocTvStatementPdf, @NonNull TextView srvocTvUploadImage,
            @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.meidaSquareLayout = meidaSquareLayout;
        this.scrollView = scrollView;
        this.srvocBtnDownload = srvocBtnDownload;
        this.srvocBtnEnsure = srvocBtnEnsure;
        this.srvocIvPdfDownload = srvocIvPdfDownload;
        this.srvocIvStatementSample = srvocIvStatementSample;
        this.srvocLlStatementPdf = srvocLlStatementPdf;
        this.srvocTvStatementPdf = srvocTvStatementPdf;
        this.srvocTvUploadImage = srvocTvUploadImage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatementUploadBinding bind(@NonNull View rootView) {
        // Overwritten before each of the ten lookups, so after a break it always names the view
        // that failed, not the last one found.
        int id;
        // Every null check jumps out of this block, so the only normal exit is the return. With
        // many views the order matters: if the media grid and the toolbar are both absent, only
        // the grid is reported.
        missingId: {
            // The ID meida_square_layout and the field meidaSquareLayout are spelled the same way
            // and must stay in step with the layout file.
            id = ViewIds.meida_square_layout;
            MediaSquareLayout meidaSquareLayout = ViewBindings.findChildViewById(rootView, id);
            if (meidaSquareLayout == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            // Looked up under the ID scrollView as a NestedScrollView; if the layout uses another
            // scroll view type, the generic lookup's cast fails rather than returning null.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.srvoc_btn_download;
            TextView srvocBtnDownload = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnDownload == null) {
                break missingId;
            }

            id = ViewIds.srvoc_btn_ensure;
            TextView srvocBtnEnsure = ViewBindings.findChildViewById(rootView, id);
            if (srvocBtnEnsure == null) {
                break missingId;
            }

            id = ViewIds.srvoc_iv_pdf_download;
            ImageView srvocIvPdfDownload = ViewBindings.findChildViewById(rootView, id);
            if (srvocIvPdfDownload == null) {
                break missingId;
            }

            id = ViewIds.srvoc_iv_statement_sample;
            ImageView srvocIvStatementSample = ViewBindings.findChildViewById(rootView, id);
            if (srvocIvStatementSample == null) {
                break missingId;
            }

            id = ViewIds.srvoc_ll_statement_pdf;
            // Found as a LinearLayout; like every other lookup, a null result here stops the bind
            // before any later view is searched.
            LinearLayout srvocLlStatementPdf = ViewBindings.findChildViewById(rootView, id);
            if (srvocLlStatementPdf == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_statement_pdf;
            TextView srvocTvStatementPdf = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvStatementPdf == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_upload_image;
            TextView srvocTvUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvUploadImage == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The eleven arguments follow the constructor's parameter order; the root cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new StatementUploadBinding((LinearLayout) rootView, meidaSquareLayout, scrollView,
                    srvocBtnDownload, srvocBtnEnsure, srvocIvPdfDownload, srvocIvStatementSample,
                    srvocLlStatementPdf, srvocTvStatementPdf, srvocTvUploadImage, toolbar);
        }
        // Reached only after a break; the resource name of id forms the message of the
        // NullPointerException thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
