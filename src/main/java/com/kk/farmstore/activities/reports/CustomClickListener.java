/*
 * Callback that receives the report row whose card was clicked.
 */
package com.kk.farmstore.activities.reports;

import com.kk.farmstore.model.Reports_Details_DataModel;

public interface CustomClickListener {

    public void cardClicked(Reports_Details_DataModel reports_details_dataModel);
}
