/*
 * Shows a splash screen that colors part of a wordmark and a tagline, fills a progress bar from 0
 * to 100 over a fixed time, then opens MainActivity and closes itself. onCreate sets the layout
 * before the three helpers because each of them looks up views by id. The animator is kept in a
 * field so onDestroy can detach its listener and cancel it, which keeps the end callback from
 * launching MainActivity after this screen is gone.
 */
package com.example.rubix4.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.example.rubix4.MainActivity
import com.example.rubix4.R

/**
 * One-shot splash screen: "rubix4" wordmark, styled tagline and progress bar.
 * After the progress animation ends, navigates to MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Used as the animator duration, so MainActivity opens about 2.2 seconds after the animation
     * starts.
     */
    private val splashDurationMs = 2200L
    private var anim: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        styleWordmark()
        styleTaglineTwo()
        animateProgressBar()
    }

    private fun styleWordmark() {
        val tvWordmark = findViewById<TextView>(R.id.tvWordmark)
        // The span indices below assume this exact six-character string, so changing the text
        // means moving them.
        val text = "rubix4"
        val spannable = SpannableString(text)
        // Accent color on "4"
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#26D6C8")), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvWordmark.text = spannable
    }

    private fun styleTaglineTwo() {
        val tvTagline2 = findViewById<TextView>(R.id.tvTagline2)
        val text = "Manage. Integrate. Grow."
        val spannable = SpannableString(text)
        // Here indexOf returns 19, so the color covers indices 19 to 24, which is "Grow."; a
        // missing word would return -1 and make setSpan throw.
        val growStart = text.indexOf("Grow.")
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#26D6C8")), growStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTagline2.text = spannable
    }

    private fun animateProgressBar() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // The "progress" property name makes the animator call the ProgressBar's setProgress on
        // each frame.
        val anim = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
        this.anim = anim
        anim.duration = splashDurationMs
        anim.addListener(object : AnimatorListenerAdapter() {
            // Not called when onDestroy cancels the animation: the listeners are removed first.
            override fun onAnimationEnd(animation: Animator) {
                goToMain()
            }
        })
        anim.start()
    }

    override fun onDestroy() {
        anim?.removeAllListeners()
        anim?.cancel()
        super.onDestroy()
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash means Back from MainActivity does not return to it.
        finish()
    }
}
