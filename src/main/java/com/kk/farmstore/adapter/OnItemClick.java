package com.kk.farmstore.adapter;

import com.kk.farmstore.room.room_model.DeliveryModel;

/**
 * Callback for row actions in OrderListAdapter. type is the action: 1 print, 2 view, 3 sync.
 */
public interface OnItemClick {
    void getPosition(DeliveryModel data, int pos,int type);
}
