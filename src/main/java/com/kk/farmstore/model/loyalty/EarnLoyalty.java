package com.kk.farmstore.model.loyalty;

import java.io.Serializable;

public class EarnLoyalty implements Serializable {
}
