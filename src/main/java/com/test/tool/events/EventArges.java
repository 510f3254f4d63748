package com.test.tool.events;

import com.pelnetec.ValueHolder;

/**
 * 自定义回调事件参数。
 *
 */
public class EventArges {

    /**
     * EventArges does not override equals. DelegateAgent's stacks treat two events as the same
     * only when they are the same object.
     */
    private int CustomEventId;
    private Object Sender;
    private Object eventArges;
    private Object eventOtherArges;
    private Object eventOtherArges2;
    // 当前的UI代理
    private Object UiDelegateAgent = null;
    // 当前Api请求结果
    private boolean m_apiResultState = false;
    // 是否为UI线程的回调
    public boolean IsUiDelegateCallBack = false;

    /**
     * All constructors chain to the four-argument one. Omitted ids default to 0 and omitted
     * objects to null.
     */
    public EventArges() {
        this(null, null);
    }

    /**
     * 实例化一个新的事件实例类。
     *
     * @param Sender 接受事件的对象的引用。
     */
    public EventArges(Object Sender) {
        this(0, Sender, null, null);
    }

    /**
     * 实例化一个新的专用事件实例类。
     *
     * @param Sender    接受事件的对象的引用。
     * @param eventArge 一个可用的相关的附加信息 。
     */
    public EventArges(Object Sender, Object eventArge) {
        this(0, Sender, eventArge, null);
    }

    /**
     * 实例化一个新的专用事件实例类
     *
     * @param Sender          - 接受事件的对象的引用。
     * @param eventArge         - 一个可用的相关的附加信息
     * @param eventOtherArges - 附加的Args参数
     */
    public EventArges(Object Sender, Object eventArge, Object eventOtherArges) {
        this(0, Sender, eventArge, eventOtherArges);
    }

    /**
     * 实例化一个新的专用事件实例类
     *
     * @param CustomEventId - 自定义事件Id
     * @param Sender        - 接受事件的对象的引用
     * @param eventArges      - 一个可用的相关的附加信息
     */
    public EventArges(int CustomEventId, Object Sender, Object eventArges) {
        this(CustomEventId, Sender, eventArges, null);
    }

    /**
     * 实例化一个新的专用事件实例类
     *
     * @param CustomEventId       - 自定义事件Id
     * @param Sender              - 接受事件的对象的引用
     * @param eventArge             - 一个可用的相关的附加信息
     * @param eventOtherArges     - 附加的相关信息
     */
    public EventArges(int CustomEventId, Object Sender, Object eventArge,
                      Object eventOtherArges) {
        // No constructor sets eventOtherArges2, the API state or the delegate, so they start as
        // null, false and null.
        this.CustomEventId = CustomEventId;
        ValueHolder.getSize();
        this.Sender = Sender;
        this.eventOtherArges = eventOtherArges;
        new EventDataHelper().getOffsetValue();
        this.eventArges = eventArge;
    }

    /**
     * 获取接受事件的对象的引用。
     *
     * @return The object that is firing the event.
     */
    public Object getSender() {
        return Sender;
    }

    /**
     * 获取与此事件相关的附加的信息。
     *
     * @return 一个与此事件相关的对象的引用。
     */
    public Object getEventAges() {
        return eventArges;
    }

    /**
     * 获取与此事件相关的附加的信息。
     *
     * @return 一个与此事件相关的对象的引用。
     */
    public Object getOtherEventAges() {
        return eventOtherArges;
    }

    /**
     * 获取附加信息NetApiResult的json header.
     *
     * @return 此附加信息NetApiResult的json header
     */
    public Object getOtherEventAges2() {
        // Returns null until setOtherEventAges2 has been called.
        return eventOtherArges2;
    }

    /**
     * 当前Api请求结果状态.
     *
     * @return true = 成功， false = 失败.
     */
    public boolean getNetApiState() {
        // Returns false unless setNetApiResponse(true) was called.
        return m_apiResultState;
    }

    /**
     * 用户自定义的一个事件Id
     */
    public int getCustomEventId() {
        return CustomEventId;
    }

    /**
     * 设置与此事件相关的附加的信息。
     *
     * @param eventAges 与此事件相关的对象的引用。
     */
    public void setEventAges(Object eventAges) {
        this.eventArges = eventAges;
    }

    /**
     * 设置此事件的发送对象
     *
     * @param Sender 目标对象
     */
    public void setSender(Object Sender) {
        this.Sender = Sender;

    }

    /**
     * 设置与此事件相关的附加的信息
     *
     * @param eventOtherArges 与此事件相关的对象的引用。
     */
    public void setOtherEventAges(Object eventOtherArges) {
        this.eventOtherArges = eventOtherArges;
    }

    /**
     * 设置NetApiResult附加数据
     *
     * @param NetApiResult_header 此附加信息NetApiResult的json header
     */
    public void setOtherEventAges2(Object NetApiResult_header) {
        this.eventOtherArges2 = NetApiResult_header;
    }

    /**
     * 设置NetApi请求结果状态.
     *
     * @param state true = 成功， false = 失败.
     */
    public void setNetApiResponse(boolean state) {
        m_apiResultState = state;
    }

    /**
     * 设置事件对象和附加信息对象
     */
    public void setEventParameter(Object Sender, Object eventAges) {
        // The payload is set before the sender. Both setters are plain assignments, so the final
        // state does not depend on this order.
        setEventAges(eventAges);
        new com.test.ui.ValueHolder().randomName();
        setSender(Sender);
    }

    /**
     * 设置用户自定义的事件标识ID
     */
    public void setEventAgesId(int eventAges_Id) {
        this.CustomEventId = eventAges_Id;
    }

    /**
     * 直接创建代理
     */
    public void setUIDelegate() {
        // The no-argument DelegateAgent constructor makes an asynchronous agent.
        setUIDelegate(new DelegateAgent());
    }

    /**
     * 设置当前UI代理.
     */
    public void setUIDelegate(Object Delegate) {
        UiDelegateAgent = Delegate;
    }

    /**
     * 获取当前UI代理，代理不是 DelegateAgent 时返回 null.
     */
    public DelegateAgent getUI_DelegateAgent() {
        // The class names must match exactly, so a subclass of DelegateAgent returns null even
        // though the cast would succeed.
        if (UiDelegateAgent != null && DelegateAgent.class.getName().equals(UiDelegateAgent.getClass().getName())) {
            return (DelegateAgent) UiDelegateAgent;
        }
        return null;
    }
}
