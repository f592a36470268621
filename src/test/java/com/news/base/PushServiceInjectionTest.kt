package com.news.base

import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import com.news.app.NewsApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The push service as the system creates it, under NewsApp and its component graph. */
@RunWith(RobolectricTestRunner::class)
class PushServiceInjectionTest {
    @Test
    fun createdServiceGetsTheUserRepositoryOfTheGraph() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        val component = ApplicationProvider.getApplicationContext<NewsApp>().generatedComponent() as SingletonComponentImpl
        assertSame(component.userProvider.get(), service.userRepository)
    }
}
