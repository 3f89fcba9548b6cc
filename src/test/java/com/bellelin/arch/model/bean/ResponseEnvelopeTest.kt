/*
 * Checks the response envelope: codes 0 and 200 are success, and hasMore is false on the last
 * page.
 */
package com.bellelin.arch.model.bean

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseEnvelopeTest {

    @Test
    fun onlyCodes0And200AreSuccess() {
        assertTrue(ApiResponse(0, "", "x").isSuccess())
        assertTrue(ApiResponse(200, "", "x").isSuccess())
        assertFalse(ApiResponse(500, "server", "x").isSuccess())
        assertFalse(ApiResponse(-1, "failed", null).isSuccess())
    }

    @Test
    fun morePagesOnlyBeforeTheLastPage() {
        // Only the fourth argument differs: 2 has more, 3 does not.
        assertTrue(ApiPagerResponse(25, 25, 3, 2, 10, arrayListOf(1)).hasMore())
        assertFalse(ApiPagerResponse(25, 25, 3, 3, 10, arrayListOf(1)).hasMore())
    }
}
