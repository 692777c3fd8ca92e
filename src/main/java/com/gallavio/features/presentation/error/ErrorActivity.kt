/*
 * Shows an error screen whose button runs the injected GetCurrentUser use case asynchronously,
 * then reports RESULT_OK to the caller and closes the activity from that async callback. Immersive
 * mode is reapplied on every resume, and back presses do nothing.
 */
package com.gallavio.features.presentation.error

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.immersive
import com.gallavio.features.domain.usecase.GetCurrentUser
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ErrorActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var getCurrentUser: GetCurrentUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_error)
        val errorButton = findViewById<AppCompatTextView>(R.id.errorButton)
        errorButton.click {
            // The result is set and the screen finished only inside the async callback, not
            // directly on click.
            getCurrentUser().async(this) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Kept in onResume so immersive mode is applied again whenever the screen returns to the
        // foreground.
        immersive(true)
    }

    // Back navigation is disabled on the error screen
    override fun onBackPressed() {
    }
}
