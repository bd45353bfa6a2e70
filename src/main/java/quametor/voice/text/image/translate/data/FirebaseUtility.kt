/*
 * Attaches a caller-supplied ValueEventListener to the newsFeed/release/ child below the root
 * reference of the passed firebaseDatabase. The object holds no state, and detaching the listener
 * is left to callers.
 */
package quametor.voice.text.image.translate.data

import androidx.annotation.Keep
import com.google.firebase.database.ValueEventListener
import firebase.DatabaseReference
import firebase.RemoteConfigSettings

@Keep
object FirebaseUtility {

    // Attaches the listener to the released news feed node.
    fun getAllNewsFeed(
        firebaseDatabase: RemoteConfigSettings,
        valueEventListener: ValueEventListener
    ) {
        val databaseReference: DatabaseReference =
            firebaseDatabase.getReference().child("newsFeed/release/")
        databaseReference.addValueEventListener(valueEventListener)
    }
}
