/*
 * Passes call statistics reports from a com.twilio.voice StatsListener to the managed side.
 * onStats hands its list straight to one native method registered when the class initializes, and
 * the constructor activates the managed peer.
 */
package mono.com.twilio.voice;

public class StatsListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.StatsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is only one entry. The list parameter appears as a raw java/util/List in the
		// signature, so element types are not fixed at this boundary.
		__md_methods = 
			"n_onStats:(Ljava/util/List;)V:GetOnStats_Ljava_util_List_Handler:TwilioVoice.IStatsListenerInvoker, TwilioVoice.Android\n" +
			"";
		mono.android.Runtime.register ("TwilioVoice.IStatsListenerImplementor, TwilioVoice.Android", StatsListenerImplementor.class, __md_methods);
	}


	public StatsListenerImplementor ()
	{
		super ();
		if (StatsListenerImplementor.class == StatsListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.IStatsListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}


	public void onStats (java.util.List p0)
	{
		n_onStats (p0);
	}

	private native void n_onStats (java.util.List p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
