package tv.melnolia.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tv.melnolia.android.ui.live.LiveFragment

/** Shows the live screen; a program's detail opens over it, and back returns to it. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, LiveFragment()).commit()
        }
    }
}
