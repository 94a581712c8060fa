// Stand-in for Layer Atlas (chat UI, not served by any registry): image message cells.
package com.layer.atlas.messagetypes.threepartimage

import android.content.Context
import com.layer.atlas.messagetypes.AtlasCellFactory
import com.layer.sdk.LayerClient
import com.squareup.picasso.Picasso

class ThreePartImageCellFactory(context: Context, layerClient: LayerClient, picasso: Picasso) : AtlasCellFactory()
