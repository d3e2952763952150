// Stand-in for anko-commons' `find` (org.jetbrains.anko), not the library: the view with the
// given id in the activity or under the view, as the type asked for.
package org.jetbrains.anko

import android.app.Activity
import android.view.View

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<T>(id)

inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)
