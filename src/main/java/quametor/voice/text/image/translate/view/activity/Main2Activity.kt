/*
 * Hosts the home screen: it shows translation history in a list, lets the user pick, swap and
 * persist a source and destination language, and routes taps to speech input, text, camera and
 * conversation screens. onCreate sets up the billing processor, view model observers, history
 * adapter and click listeners. onResume then reloads history and restores both language ids from
 * preferences. Language picks come back through onActivityResult under request code 1 and speech
 * results under speechRequestCode. Every change to the ids is written to the same two preference
 * keys, so the next onResume restores it.
 */
package quametor.voice.text.image.translate.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import quametor.voice.text.image.translate.Data.room.CameraTranslationTable
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.RemoteAdDetails
import quametor.voice.text.image.translate.utils.AnimationHelper
import quametor.voice.text.image.translate.utils.KeyboardUtils
import quametor.voice.text.image.translate.utils.LoadingDialog
import quametor.voice.text.image.translate.view.adapter.HistoryAdapter

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.quametor.view.activity.LanguageSelectionActivity
import com.example.routesmap.viewModels.MainActivityViewModel
import com.notifications.firebase.services.MessagingService
import com.preferences.helper.utils.appPref

import kotlinx.android.synthetic.main.activity_main2.*

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Handles its own clicks through one onClick method, so every view registered in onCreate is
 * dispatched there by view id.
 */
class Main2Activity : AppCompatActivity(), View.OnClickListener {
    /**
     * Fields
     */

    val mainActivityViewModel: MainActivityViewModel by viewModel()
    /**
     * Null until onCreate builds it, which is why every use goes through a safe call.
     */
    var historyAdapter: HistoryAdapter? = null

    /**
     * Holds the history list as last received from loadHistory, after reversal, so the remote ad
     * observer can refresh the adapter with it. It stays null until the first load, and that
     * observer skips updating while it is null.
     */
    var translationHistory: ArrayList<CameraTranslationTable>? = null
    /**
     * Mirrors the view model's premium status. It is only read when the adapter is updated, so a
     * change alone does not redraw the list.
     */
    var isPremium : Boolean = false
    /**
     * Holds the last remote ad settings from the view model; they are passed with every adapter
     * update.
     */
    var remoteAdDetails : RemoteAdDetails? = null



    /**
     * Created in onCreate with the listener below, whose initialization callback triggers the
     * subscription check.
     */
    private var billingProcessor: BillingProcessor? = null


    /**
     * True during the two seconds after a first back press; a second press within that window
     * closes the screen.
     */
    private var exitPending = false
    /**
     * These defaults match the fallbacks used in onResume and onActivityResult; the live values
     * are reloaded from preferences on each onResume.
     */
    var sourceLanguageId = 32
    private var destLanguageId = 98



    /**
     * Separates speech results from language picker results, which use request code 1, in
     * onActivityResult.
     */
    private val speechRequestCode = 100 // Code corresponding to speech recognition request
    private val billingListener = object : BillingProcessor.IBillingHandler {
        // Runs once the library is ready; owned purchases are loaded first so that the
        // subscription check below sees them.
        override fun onBillingInitialized() {
            // Perform operations once the IAP library has been initialized.
            billingProcessor?.loadOwnedPurchasesFromGoogle()
            updateSubscriptionState()
        }

        override fun onProductPurchased(productId: String, details: TransactionDetails?) {
            // This event is called when a product is successfully purchased
        }

        override fun onPurchaseHistoryRestored() {
            // Event triggered when a product is restored successfully.
        }


        override fun onBillingError(errorCode: Int, error: Throwable?) {

        }
    }

    /**
     * Pushes true or false into the view model depending on whether annual_sub is subscribed. It
     * does nothing while the billing processor is null, and any exception from the check is only
     * printed.
     */
    private fun updateSubscriptionState() {
        try {
            billingProcessor?.let {
                if (it.isSubscribed("annual_sub"))
                    mainActivityViewModel.setSubscribed(true)
                else
                    mainActivityViewModel.setSubscribed(false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Requests history from the view model. In the callback it reverses the list in place before
     * handing it to the adapter, together with the current premium and ad state. This is called
     * from every onResume, so history is reloaded each time the screen comes back.
     */
    fun observeHistory(){
        mainActivityViewModel.loadHistory() {
            translationHistory = it
            translationHistory?.let { it1 -> it1.reverse() }
            historyAdapter?.update(translationHistory, isPremium, remoteAdDetails)
        }
    }

    /**
     * The outer catch covers failures while building the intent. The inner one covers the case
     * where no activity handles ACTION_RECOGNIZE_SPEECH and shows a different message. A
     * successful result arrives in onActivityResult under speechRequestCode.
     */
    private fun startSpeechRecognition(languageCode: String?) {
        try {

            // Build a speech recognition intent for the selected language.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))


            try {
                startActivityForResult(intent, speechRequestCode)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "" + getString(R.string.language_is_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * Registers three observers tied to this activity's lifecycle. It is called from onCreate
     * before the adapter is built, so an early ad emission reaches a null adapter through the safe
     * call.
     */
    fun observeViewModel() {
        mainActivityViewModel.premiumStatus().observe(this, Observer {
            isPremium = it
        })
        mainActivityViewModel.notificationTrigger().observe(this, Observer {
            // Notification setup runs only when the trigger emits true; false is ignored.
            if (it)
                MessagingService.setupNotifications()
        })

        mainActivityViewModel.remoteAdStatus().observe(this, Observer {

            remoteAdDetails = it
            // Skips the update until history has loaded, because the adapter is always given the
            // list along with the ad details.
            if(translationHistory!=null)
                historyAdapter?.update(translationHistory, isPremium, remoteAdDetails)
        })

    }

    /**
     * Swaps the two ids through a temporary, refreshes both labels and saves both keys, so a later
     * onResume restores the swapped pair. Example: source 32 and destination 98 become source 98
     * and destination 32.
     */
    private fun swapLanguages() {
        val tempLang = sourceLanguageId
        sourceLanguageId = destLanguageId
        destLanguageId = tempLang
        tvSourceLanguage.text = mainActivityViewModel.languageName(sourceLanguageId)
        tvDestLanguage.text = mainActivityViewModel.languageName(destLanguageId)
        appPref(this).save("last_selected_trans_slang", sourceLanguageId)
        appPref(this).save("last_selected_trans_dlang", destLanguageId)
    }

    /**
     * Set the home tab selected or not
     */
    fun setHomeTabSelected(isSelected: Boolean) {
        // True shows the home button in the primary color with its primary icon and greys out the
        // conversations button; false does the reverse. Icons are set in the top position of the
        // relative drawables.
        if (isSelected) {
            btnHome.setTextColor(color(R.color.colorPrimary))
            btnConversations.setTextColor(color(R.color.grey_300))
            btnHome.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_home_primarycolor,
                0,
                0
            )
            btnConversations.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_conversations_grey300,
                0,
                0
            )
        }
        else {
            btnConversations.setTextColor(color(R.color.colorPrimary))
            btnHome.setTextColor(color(R.color.grey_300))
            btnHome.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_home_grey300,
                0,
                0
            )
            btnConversations.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_conversations,
                0,
                0
            )
        }
    }

    /**
     * Overrides
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        billingProcessor = BillingProcessor(
            applicationContext,
            resources.getString(R.string.in_app_purchases_key),
            billingListener
        )
        // Observers are registered before the adapter exists; the remote ad observer tolerates
        // this through its null checks.
        observeViewModel()

        val nativeAd = getString(R.string.home_screen_native)
        val nativeAdfb = getString(R.string.home_screen_native_fb)


        // While any row is selected, a tap toggles that row instead of opening it. With zero
        // selected, or no adapter, it opens CameraTranslationActivity with the tapped record.
        // Example: with 2 rows selected, tapping row 5 calls toggleItem(5) rather than starting an
        // activity.
        val onClick: (position: Int, item: CameraTranslationTable) -> Unit =
            { position, item ->
                if( historyAdapter?.getSelectedCount()?:0 >0 )
                    historyAdapter?.toggleItem(position)
                else{
                    // Create an intent to open CameraTranslationActivity
                    val intent = Intent(this, CameraTranslationActivity::class.java)
                    intent.putExtra("history", item)
                    startActivity(intent)
                }
            }

        // A long press shows the bottom action bar and toggles the pressed row. Further plain taps
        // then toggle rows too, as long as the selected count stays above zero.
        val onLongClick: (container: View?, position: Int, item: CameraTranslationTable) -> Unit =
            { container, position, item ->
                clBottomLongClick.visibility = View.VISIBLE
                historyAdapter?.toggleItem(position)
            }

        historyAdapter = HistoryAdapter(nativeAd, nativeAdfb, onClick, onLongClick)
        rvHistory.layoutManager = LinearLayoutManager(this)
        rvHistory.adapter = historyAdapter

        tvSourceLanguage.setOnClickListener(this)
        tvDestLanguage.setOnClickListener(this)
        btnSwitchLanguage.setOnClickListener(this)
        btnMic.setOnClickListener(this)
        etTranslate.setOnClickListener(this)
        // Long press is turned off so that the field only reacts to taps, which open
        // TranslationActivity.
        etTranslate.isLongClickable = false
        btnHome.setOnClickListener(this)
        btnSelectAll.setOnClickListener(this)
        btnRemove.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        btnConversations.setOnClickListener(this)
        btnPhotoTranslate.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the home highlight is restored after the
        // conversations button changed it.
        setHomeTabSelected(true)
        observeHistory()
        // Ids are reread from preferences, falling back to 32 and 98 when nothing was saved, and
        // both labels are refreshed to match.
        sourceLanguageId =
            appPref(this).getIntValue("last_selected_trans_slang", 32)
        destLanguageId =
            appPref(this).getIntValue("last_selected_trans_dlang", 98)
        tvSourceLanguage.text = mainActivityViewModel.languageName(sourceLanguageId)
        tvDestLanguage.text = mainActivityViewModel.languageName(destLanguageId)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the language picker. Its result says whether the pick was for the
        // source side, and only that side's id, label and preference key are updated. Cancelled or
        // data-less results leave both ids unchanged.
        if(requestCode == 1){
            if (resultCode == RESULT_OK && data != null ) {
                val isIntnetForSourceLanguage = data.getBooleanExtra("isIntnetForSourceLanguage", false)
                if (isIntnetForSourceLanguage){
                    sourceLanguageId = data.getIntExtra("lnguage_id", 32)

                    tvSourceLanguage.text = mainActivityViewModel.languageName(sourceLanguageId)
                    appPref(this).save("last_selected_trans_slang", sourceLanguageId)
                }else{
                    destLanguageId = data.getIntExtra("lnguage_id", 98)

                    tvDestLanguage.text = mainActivityViewModel.languageName(destLanguageId)
                    appPref(this).save("last_selected_trans_dlang", destLanguageId)
                }
            }
        }
        else if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {


            // Only the first entry of the results list is used; it is passed as textToTranslate
            // together with both current ids.
            val voiceText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            val intent = Intent(this, TranslationActivity::class.java)
            intent.putExtra("textToTranslate", voiceText!![0])
            intent.putExtra("key_source_id", sourceLanguageId)
            intent.putExtra("key_destination_id", destLanguageId)
            startActivity(intent)

        }
    }
    /**
     * Back closes the screen only on a second press within 2000 ms. The first press shows a toast
     * and sets exitPending, which the delayed runnable clears again.
     */
    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
        } else {
            exitPending = true
            Toast.makeText(this, getString(R.string.exit_app_toast), Toast.LENGTH_SHORT).show()
            Handler().postDelayed({
                exitPending = false
            }, 2000)
        }
    }
    override fun onClick(v: View?) {
        //implement on click listeners
        when (v?.id) {
            R.id.tvSourceLanguage -> {
                val intent = Intent(this, LanguageSelectionActivity::class.java)
                // Tab number 0 opens the picker on the source side and tab 1 on the destination
                // side. Both send the current ids and share request code 1.
                intent.putExtra("current_tab_number", 0)
                intent.putExtra("key_source_id", sourceLanguageId)
                intent.putExtra("key_destination_id", destLanguageId)
                startActivityForResult(intent, 1)
            }
            R.id.tvDestLanguage -> {

                val intent = Intent(this, LanguageSelectionActivity::class.java)
                intent.putExtra("current_tab_number", 1)
                intent.putExtra("key_source_id", sourceLanguageId)
                intent.putExtra("key_destination_id", destLanguageId)
                intent.putExtra("isIntnetForSourceLanguage",false)
                startActivityForResult(intent, 1)
            }
            R.id.btnSwitchLanguage -> {
                //animating image view
                AnimationHelper.animateRotation(
                    this,
                    findViewById<ImageView>(R.id.btnSwitchLanguage),
                    object : AnimationHelper.AnimationCallback {
                        override fun onAnimationEnd() {

                        }
                    }
                )
                // The swap happens right away; the empty animation callback means nothing waits
                // for the rotation to finish.
                swapLanguages()
            }

            R.id.btnMic -> {

                // With equal ids there is nothing to choose, so recognition starts in that
                // language at once. Otherwise a popup shows both language names and the user taps
                // the one to speak.
                if (sourceLanguageId == destLanguageId) {
                    // Language codes are the same, so directly proceed with speech recognition
                    startSpeechRecognition(mainActivityViewModel.languageCode(sourceLanguageId))

                } else {


                    val view = layoutInflater.inflate(R.layout.item_options_languages, null)
                    view.findViewById<TextView>(R.id.tvSource).text =
                        tvSourceLanguage.text
                    view.findViewById<TextView>(R.id.tvDest).text =
                        tvDestLanguage.text

                    val alertDialog = LoadingDialog.PopupDialogFactory.create(this@Main2Activity)

                    val sourceLanguageListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val dialog: LoadingDialog? = alertDialog
                            dialog?.dismiss()
                            startSpeechRecognition(mainActivityViewModel.languageCode(sourceLanguageId ))
                        }
                    }


                    // Choosing the destination swaps the pair first, so the chosen language
                    // becomes the source passed to recognition and later to TranslationActivity.
                    // The swap is also saved to preferences.
                    val destLanguageListener = object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            swapLanguages()
                            val dialog: LoadingDialog? = alertDialog
                            dialog?.dismiss()
                            startSpeechRecognition(mainActivityViewModel.languageCode(sourceLanguageId))
                        }
                    }


                    view.findViewById<TextView>(R.id.tvSource).setOnClickListener(
                        sourceLanguageListener
                    )
                    view.findViewById<TextView>(R.id.tvDest).setOnClickListener(destLanguageListener)

                    // The popup appears only if create returned a dialog and showContent returned
                    // a non-null result.
                    alertDialog?.showContent(view, true, true)?.show()
                }
            }


            R.id.etTranslate -> {
                val intent = Intent(this, TranslationActivity::class.java)
                intent.putExtra("key_source_id", sourceLanguageId)
                intent.putExtra("key_destination_id", destLanguageId)
                startActivity(intent)
            }
            R.id.btnHome -> {
                setHomeTabSelected(true)
            }
            R.id.btnPhotoTranslate -> {
                KeyboardUtils.hideKeyboard(this@Main2Activity)
                startActivity(
                    Intent(
                        this@Main2Activity,
                        CameraTranslationActivity::class.java
                    )
                )
            }
            R.id.btnConversations -> {
                // The conversations button is highlighted before leaving; the next onResume
                // switches the highlight back to home.
                setHomeTabSelected(false)
                // Create an intent to open ConversationsActivity
                val intent = Intent(this, ConversationsActivity::class.java)
                startActivity(intent)
            }

            // Resets the selection mode to 0 and clears the selected rows, then hides the bottom
            // bar that a long press showed.
            R.id.btnCancel -> {
                historyAdapter?.setSelectionMode(0)
                historyAdapter?.clearSelection()
                clBottomLongClick.visibility = View.GONE
            }

            R.id.btnSelectAll -> {

                historyAdapter?.selectAll()
            }

            R.id.btnRemove -> {
                // The lambda receives a value as it, which is passed to deleteHistory. The bottom
                // bar is hidden only when isSelectionMode returns true at that moment.
                historyAdapter?.removeSelected {
                    mainActivityViewModel.deleteHistory(it)
                    if( historyAdapter?.isSelectionMode()==true)
                        clBottomLongClick.visibility = View.GONE
                }
            }

        }
    }

    enum class ListType {
        LIST_TYPE_OCR,
        LIST_TYPE_SPEECH,
        LIST_TYPE_API
    }

}
