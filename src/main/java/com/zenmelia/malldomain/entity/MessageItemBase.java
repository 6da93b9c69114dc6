package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class MessageItemBase implements Serializable {
}
