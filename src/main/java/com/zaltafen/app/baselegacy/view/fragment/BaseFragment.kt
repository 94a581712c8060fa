package com.zaltafen.app.baselegacy.view.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the legacy screens' fragments; errors are shown by the hosting BaseActivity.
 */
abstract class BaseFragment : Fragment()
