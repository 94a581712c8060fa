// Stand-in for Layer Atlas (chat UI, not served by any registry): location message cells.
package com.layer.atlas.messagetypes.location

import android.content.Context
import com.layer.atlas.messagetypes.AtlasCellFactory
import com.squareup.picasso.Picasso

class LocationCellFactory(context: Context, picasso: Picasso) : AtlasCellFactory()
