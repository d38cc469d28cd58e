package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the maker's MQ plugin message, as the MQ host hands it to a consumer.
 */
public class ProxyMessage {
    private final String messageId;
    private final String content;

    public ProxyMessage(String messageId, String content) {
        this.messageId = messageId;
        this.content = content;
    }

    public String getMessageId() { return messageId; }
    public String getContent() { return content; }
}
