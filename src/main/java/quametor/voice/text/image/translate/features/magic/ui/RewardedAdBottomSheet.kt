/*
 * Offers the user a rewarded ad or premium, and while the ad loads runs an eight-second countdown
 * that locks the sheet. The caller's callback is stored by newInstance in the companion, and the
 * sheet reports user choices and the ad becoming ready as BottomSheetEnums values.
 * AdCountdownTimer writes the remaining time back into the fragment on each tick, so onResume can
 * restart a countdown that onPause cancelled. When the time runs out, the timer switches the sheet
 * to a timed-out state with a try-again button. LayoutReadyListener expands the sheet once the
 * view has been laid out.
 */
package quametor.voice.text.image.translate.features.magic.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.BottomSheetRewardedAdBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.logError
import app.translation.viewmodel.TranslationViewModel
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.setRoundedCorners
import app.ui.show

import org.koin.android.ext.android.inject

class RewardedAdBottomSheet : BottomSheetDialogFragment() {

    companion object {

        /**
         * Held in the companion, so one callback is shared by every instance and each newInstance
         * call replaces it for all of them. The sheet that took it clears it when destroyed for good.
         */
        private var callback: ((BottomSheetEnums) -> Unit)? = null

        /**
         * Sets the shared callback before constructing the sheet, so the new instance's
         * ownCallback captures this callback.
         */
        fun newInstance(callback: (BottomSheetEnums) -> Unit): RewardedAdBottomSheet {
            this.callback = callback
            return RewardedAdBottomSheet()
        }
    }


    private var binding: BottomSheetRewardedAdBinding? = null

    /**
     * Snapshot of the shared callback taken at construction. onDestroy compares against it, so a
     * sheet clears only the callback it took and not one set by a newer instance.
     */
    private val ownCallback = callback

    val repository: TranslationViewModel by inject()
    /**
     * Remaining wait in milliseconds: 8000 gives eight one-second ticks. Try again resets it to
     * 8000, and onFinish sets it to 0 so onResume stops restarting.
     */
    private var timeLeftMillis = 8000L


    private var countdownTimer: CountDownTimer? = null
    /**
     * Locks the sheet while waiting by hiding cancel and making both buttons unclickable. The
     * timer starts from timeLeftMillis, so a resumed countdown continues from where it paused.
     * Does nothing when binding is null.
     */
    private fun startCountdown() {
        binding?.let { binding ->

            applyCancelable(false)

            binding.btnCancel.visibility = View.GONE
            binding.btnWatchAD.isClickable = false
            binding.btnGoPremium.isClickable = false


            countdownTimer = AdCountdownTimer(binding, this, timeLeftMillis)
            countdownTimer?.start()

        }
    }

    /**
     * A nested rather than inner class, so it gets the fragment explicitly and writes its time
     * back there. It ticks every 1000 ms.
     */
    private class AdCountdownTimer(
        private val binding: BottomSheetRewardedAdBinding,
        private val fragment: RewardedAdBottomSheet,
        countdownTimeMillis: Long
    ) : CountDownTimer(countdownTimeMillis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, for example 7400 ms shows as 7.
            val secondsRemaining = millisUntilFinished / 1000
            binding.tvWatchAD.text = fragment.getString(R.string.loading_sec, secondsRemaining.toString())
            fragment.timeLeftMillis = millisUntilFinished

            // Stop waiting as soon as the rewarded ad is ready
            if (AdManager.canShowRewarded(AdPlacement.MAGIC_REWARDED_AD)) {
                // Uses the shared companion callback, not ownCallback. A cancelled timer never
                // calls onFinish, so the timed-out state is not shown and timeLeftMillis stays
                // above zero with cancel still hidden.
                callback?.invoke(BottomSheetEnums.REWARDED_AD_LOADED)
                binding.tvWatchAD.text = fragment.getString(R.string._0_sec)
                fragment.countdownTimer?.cancel()
            }
        }

        /**
         * Reached only when the whole wait passes without the ad becoming ready.
         */
        override fun onFinish() {
            fragment.timeLeftMillis = 0
            binding.btnWatchAD.isClickable = true

            binding.animMagicTool.setAnimation(R.raw.ads_fail_animation2)
            binding.animMagicTool.playAnimation()

            binding.tvGoodNight.text = fragment.getString(R.string.oops_timed_out)
            binding.tvMobileNote.text = fragment.getString(R.string.rewarded_ad_try_later)

            logFirebaseEvent("magic_screen_ad_fail_dialg_shown", "magic_screen_ad_fail_dialg_shown")

            // Swaps the watch and premium buttons for try again. Making cancel visible also stops
            // onResume from restarting the countdown.
            binding.tvTryAgain.show()
            binding.btnWatchAD.hideGone()
            binding.btnGoPremium.hideGone()
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnGoPremium.isClickable = true
            fragment.applyCancelable(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // setStyle has to run before the dialog is created, and onAttach comes before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRewardedAdBinding.inflate(inflater)

        return binding?.root!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        layoutReady = false
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while paused. timeLeftMillis keeps the value from the last tick.
        countdownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped during a configuration change, because the recreated fragment reads the same
        // companion callback when it is constructed.
        if (activity?.isChangingConfigurations != true && callback === ownCallback) {
            callback = null
        }
    }

    private var layoutReady = false

    override fun onResume() {
        super.onResume()
        // Restart a countdown that was interrupted by onPause
        if (timeLeftMillis > 0 && binding?.btnCancel?.visibility == View.GONE) {
            // Relies on btnCancel being GONE only while a countdown is under way, since
            // startCountdown hides it and onFinish shows it.
            startCountdown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.animMagicTool?.playAnimation()

        binding?.bgMain?.setRoundedCorners(20f)


        try {

            val viewTreeObserver = view.viewTreeObserver
            // The listener removes itself after the first layout pass, so it runs once.
            viewTreeObserver.addOnGlobalLayoutListener(
                LayoutReadyListener(view, this)
            )


            layoutReady = true

            // The sheet stays dismissible until a countdown starts.
            isCancelable = true


            setupClickListeners()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupClickListeners() {
        binding?.let { binding ->
            binding.btnCancel.setOnClickListener {
                logFirebaseEvent("magic_screen_ad_fail_dialg_cancel", "magic_screen_ad_fail_dialg_cancel")
                logFirebaseEvent("MGC_reward_bottomsheet_close", "MGC_reward_bottomsheet_close")
                dismiss()
            }

            binding.btnWatchAD.setOnClickListener {
                logFirebaseEvent("MGC_reward_watchAD_btn_click0", "MGC_reward_watchAD_btn_click")
                // Tells the caller to load the ad, then waits up to timeLeftMillis for it to
                // become ready.
                callback?.invoke(BottomSheetEnums.WATCH_ADS)
                startCountdown()
            }


            binding.tvTryAgain.setOnClickListener {

                logFirebaseEvent("magic_screen_ad_fail_dialg_try_again_tap", "magic_screen_ad_fail_dialg_try_again_tap")
                logFirebaseEvent("MGC_reward_tryagain_btn_click", "MGC_reward_tryagain_btn_click")

                callback?.invoke(BottomSheetEnums.TRY_AGAIN)

                // Restores the full wait, since onFinish left the value at 0.
                timeLeftMillis = 8000L

                binding.animMagicTool.setAnimation(R.raw.reward_dialogue_animation2)
                binding.animMagicTool.playAnimation()

                binding.tvGoodNight.text = getString(R.string.reward_yourself)
                binding.tvMobileNote.text = getString(R.string.dynamic_rewarded_tagline, repository.rewardedTaglineValue())


                binding.tvTryAgain.hideGone()
                binding.btnWatchAD.show()
                binding.btnGoPremium.show()

                startCountdown()
            }


            binding.btnGoPremium.setOnClickListener {
                logFirebaseEvent("MGC_reward_GOPRM_btn_click", "MGC_reward_GOPRM_btn_click")
                // The sheet is dismissed before the caller receives GO_PREMIUM.
                dismiss()
                callback?.invoke(BottomSheetEnums.GO_PREMIUM)

            }
        }
    }

    fun dismissSafely() {
        try {
            // Agar fragment abhi bhi attached hai aur dialog show hai toh hi dismiss karein
            if (isAdded && dialog != null && activity?.isFinishing == false) {
                dismiss()
            }
        } catch (e: Exception) {
            e.stackTraceToString().logError("BottomSheetRewardedAd")
            // Hata aaye toh kuch na karein, sirf log karein
        }
    }

    private fun applyCancelable(cancelable: Boolean) {

        // isCancelable covers the back press, and touch-outside cancelling is set separately on
        // the dialog.
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    private class LayoutReadyListener(
        private val view: View,
        private val fragment: RewardedAdBottomSheet
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
            val dialog = fragment.dialog as BottomSheetDialog
            // design_bottom_sheet is the Material library's id for the sheet container.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Opens the sheet fully instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
