/*
 * Receives incoming call invites and their cancellations as a com.twilio.voice MessageListener and
 * forwards each object, unchanged, to a native method handled by the managed side. The class
 * registers its two native methods when it is initialized and activates its managed peer in the
 * constructor.
 */
package mono.com.twilio.voice;

public class MessageListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.MessageListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are two entries, one per MessageListener callback; both take a single invite
		// object and return void, as the V in each JNI signature shows.
		__md_methods = 
			"n_onCallInvite:(Lcom/twilio/voice/CallInvite;)V:GetOnCallInvite_Lcom_twilio_voice_CallInvite_Handler:TwilioVoice.IMessageListenerInvoker, TwilioVoice.Android\n" +
			"n_onCancelledCallInvite:(Lcom/twilio/voice/CancelledCallInvite;)V:GetOnCancelledCallInvite_Lcom_twilio_voice_CancelledCallInvite_Handler:TwilioVoice.IMessageListenerInvoker, TwilioVoice.Android\n" +
			"";
		mono.android.Runtime.register ("TwilioVoice.IMessageListenerImplementor, TwilioVoice.Android", MessageListenerImplementor.class, __md_methods);
	}


	public MessageListenerImplementor ()
	{
		super ();
		if (MessageListenerImplementor.class == MessageListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.IMessageListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}


	public void onCallInvite (com.twilio.voice.CallInvite p0)
	{
		n_onCallInvite (p0);
	}

	private native void n_onCallInvite (com.twilio.voice.CallInvite p0);


	public void onCancelledCallInvite (com.twilio.voice.CancelledCallInvite p0)
	{
		n_onCancelledCallInvite (p0);
	}

	private native void n_onCancelledCallInvite (com.twilio.voice.CancelledCallInvite p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because the list is created lazily, an instance with no added references carries no
		// list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
