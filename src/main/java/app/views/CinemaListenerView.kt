package app.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TheaterSelectBinding
import com.selsabex.R

/** A cinema row of the settings screen (view_cinema_settings): its binding takes the cinema and who hears its tap. */
class CinemaListenerView(context: Context) : FrameLayout(context) {
    val binding: TheaterSelectBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_cinema_settings, this, true)
}
