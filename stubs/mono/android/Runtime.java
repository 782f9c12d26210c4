package mono.android;

/**
 * Stand-in for the Xamarin.Android (Mono) runtime, which cannot run here. register binds each
 * private native method that a peer's methods string names (through monodroid.c), so that a call
 * to it hands the peer and its arguments, unchanged, to the receiver that stands in for the app's
 * managed code, with the handler getter and invoker type of the method's line.
 */
public class Runtime
{
	/** Stands in for the managed code that each handler reaches. */
	public interface Receiver
	{
		void deliver (String managedType, String handler, String invoker, Object peer, Object[] args);
	}

	private static Receiver receiver;
	/** Each line of the registered methods strings, split, by class name, method name and descriptor. */
	private static final java.util.Map<String, String[]> lines = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		System.loadLibrary ("monodroid");
	}

	/**
	 * Unlike the Xamarin.Android runtime, which has no setReceiver and runs managed handlers, this
	 * stub passes each bound call to this receiver.
	 */
	public static void setReceiver (Receiver value)
	{
		receiver = value;
	}

	/**
	 * Each line of methods is "n_name:JNI signature:handler getter:invoker type, assembly". A line
	 * that names no native method of nativeClass throws NoSuchMethodError.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] parts = line.split (":", 4);
			bind (nativeClass, parts[0], parts[1]);
			lines.put (nativeClass.getName () + "." + parts[0] + parts[1], parts);
		}
	}

	private static native void bind (Class nativeClass, String name, String signature);

	/** Called by monodroid.c for every bound native method; the frame below this one is that method. */
	private static void call (Object peer, Object[] args)
	{
		StackWalker.StackFrame method = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (frames -> frames.skip (1).findFirst ()).get ();
		String[] line = lines.get (method.getDeclaringClass ().getName () + "." + method.getMethodName () + method.getDescriptor ());
		receiver.deliver (TypeManager.typeOf (peer), line[2], line[3], peer, args);
	}
}
