/*
 * Reports the outcome of a com.twilio.voice registration request to the managed side. Success
 * carries two strings, and failure adds a RegistrationException ahead of the same two strings.
 * Each callback forwards its arguments in their original order to a private native method bound in
 * the static initializer, and the constructor activates the managed peer that receives them.
 */
package mono.com.twilio.voice;

public class RegistrationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.twilio.voice.RegistrationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The onError signature lists the exception first and then the two strings, matching the
		// Java parameter order p0, p1, p2.
		__md_methods = 
			"n_onError:(Lcom/twilio/voice/RegistrationException;Ljava/lang/String;Ljava/lang/String;)V:GetOnError_Lcom_twilio_voice_RegistrationException_Ljava_lang_String_Ljava_lang_String_Handler:TwilioVoice.IRegistrationListenerInvoker, TwilioVoice.Android\n" +
			"n_onRegistered:(Ljava/lang/String;Ljava/lang/String;)V:GetOnRegistered_Ljava_lang_String_Ljava_lang_String_Handler:TwilioVoice.IRegistrationListenerInvoker, TwilioVoice.Android\n" +
			"";
		mono.android.Runtime.register ("TwilioVoice.IRegistrationListenerImplementor, TwilioVoice.Android", RegistrationListenerImplementor.class, __md_methods);
	}


	public RegistrationListenerImplementor ()
	{
		super ();
		if (RegistrationListenerImplementor.class == RegistrationListenerImplementor.class)
			mono.android.TypeManager.Activate ("TwilioVoice.IRegistrationListenerImplementor, TwilioVoice.Android", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.twilio.voice.RegistrationException p0, java.lang.String p1, java.lang.String p2)
	{
		n_onError (p0, p1, p2);
	}

	private native void n_onError (com.twilio.voice.RegistrationException p0, java.lang.String p1, java.lang.String p2);


	public void onRegistered (java.lang.String p0, java.lang.String p1)
	{
		n_onRegistered (p0, p1);
	}

	private native void n_onRegistered (java.lang.String p0, java.lang.String p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each call appends, so adding the same object twice keeps two entries.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
