/*
 * Provides shared composable pieces for the intro boarding page: an illustration, and a preview
 * built for the HomeLogged origin. The preview resolves the title and body strings first and then
 * passes them into BoardingPage.Intro. Both 4 arguments fill the format placeholders of the home
 * body string, and the last Intro argument is null.
 */
package com.zaltafen.consents.ui.boarding.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * Each lambda is held once on this object, so every caller shares a single instance.
 */
internal object ComposableSingletonsConsentBoardingPageIntroComponentKt {
  // Intro illustration filling the available space
  internal val `lambda$_1674443643`: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_consents_intro), null, Modifier.fillMaxSize())
  }

  // Intro page for the logged-in home origin
  private val introPreviewContent: @Composable () -> Unit = {
    val title: String = stringResource(R.string.consents_boarding_intro_title_home)
    val body: String = stringResource(R.string.consents_boarding_intro_body_home, 4, 4)
    ConsentBoardingPageIntroComponent(BoardingPage.Intro(UserLoggedConsentsOrigin.HomeLogged, title, body, null))
  }

  /**
   * The Surface gives the sample intro the theme's surface background and content color.
   */
  private val introPreview: @Composable () -> Unit = {
    Surface(content = introPreviewContent)
  }
}
