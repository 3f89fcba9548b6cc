/*
 * Inflates, under the app theme, every layout the data-binding mapper knows. It checks that each
 * one yields a binding that runs its expressions and is attached to its root.
 */
package com.bellelin.koc

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LayoutsTest : KocTestBase() {

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Reflects over the R.layout ids and keeps those DataBinderMapperImpl maps; the count pins
        // how many layouts use binding.
        val mapped = R.layout::class.java.fields.map { it.getInt(null) }
            .filter { DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(it) > 0 }
        assertEquals(78, mapped.size)
        for (id in mapped) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            binding.executePendingBindings()
            assertSame(binding, DataBindingUtil.getBinding(binding.root))
        }
    }
}
