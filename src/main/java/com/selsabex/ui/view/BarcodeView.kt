/*
 * Shows a barcode image for an id and generates the bitmap off the main thread once both a
 * non-empty id and a nonzero size are known. setBarcode, onMeasure and onAttachedToWindow each try
 * to generate, so whichever runs last supplies the missing piece. The barcodeRendered flag stops
 * further work once a bitmap is set. Results arrive on the main thread, where they hide the
 * progress bar, set the image and run the caller's callback. Subscriptions are cleared on detach.
 * loadBarcode shows a bitmap from the repository when it returns one and generates otherwise.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.zxing.WriterException
import com.selsabex.R
import com.selsabex.data.repository.Repository
import app.databinding.ImageProgressBindingBase as ImageProgressWithContentDescriptionBinding
import app.util.BarcodeGenerator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class BarcodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var barcodeId: String? = null
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Once true, generateBarcode returns at once, and nothing in this class sets it back to false.
     */
    private var barcodeRendered = false
    private var barcodeCallback: ((Bitmap) -> Unit)? = null
    private val disposables = CompositeDisposable()

    private lateinit var binding: ImageProgressWithContentDescriptionBinding

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_barcode,
            this, true
        )
        binding.image.contentDescription = context.getString(R.string.digital_mbr_card_content)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // These are the spec sizes rather than the measured sizes, so an UNSPECIFIED spec can give
        // 0, and generateBarcode then skips.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        Timber.tag("barcode").d("width $viewWidth height $viewHeight measuredWidth " +
                "$measuredWidth measuredHeight $measuredHeight")

        generateBarcode()
    }

    private fun generateBarcode() {
        // The property is copied into a local so the null check smart-casts, which a mutable
        // property would not allow.
        val barcodeId = barcodeId
        if (barcodeId == null || barcodeId.isEmpty() || viewWidth <= 0 || viewHeight <= 0 || barcodeRendered) return

        try {
            binding.loadingBar.visibility = View.VISIBLE
            disposables.add(BarcodeGenerator.createBarcodeObservable(barcodeId, viewWidth, viewHeight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        binding.loadingBar.visibility = View.GONE
                        setBarcodeBitmap(it)
                        barcodeCallback?.invoke(it)
                    } else {
                        Timber.e("No barcode generated")
                    }
                })
        } catch (e: WriterException) {
            Timber.e("No barcode generated $e")
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        generateBarcode()
    }

    override fun onDetachedFromWindow() {
        // Clearing disposes any generation still running, so its result never touches views after
        // detach, and the composite stays usable for a later attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun setBarcodeBitmap(barcodeBitmap: Bitmap?) {
        binding.image.setImageBitmap(barcodeBitmap)
        barcodeRendered = true
    }

    fun setBarcode(id: String?, callback: (Bitmap) -> Unit) {
        barcodeId = id
        barcodeCallback = callback
        generateBarcode()
    }

    fun loadBarcode(repository: Repository, id: String?) {
        // The !! throws when id is null. A non-null bitmap from the repository is shown directly,
        // and the method returns without generating.
        repository.getMemberBarcode(id!!)?.let {
            setBarcodeBitmap(it)
            return
        }

        // No cached barcode: generate one and store it in the repository
        setBarcode(id) {
            Timber.tag("BBBBB").d("BAR CODE ID $id")
            repository.updateMemberBarcode(id, it)
        }
    }
}
