package com.zenmelia.malldomain.entity;

/**
 * A system message (message/findMessageList, type 1); the trade messages are MessageOrderItem.
 */
public class MessageSystemItem extends MessageItemBase {
}
