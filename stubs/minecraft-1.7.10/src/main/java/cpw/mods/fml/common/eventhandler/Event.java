// Stand-in for FML 1.7.10: an event posted on an event bus; it may be cancelled and may carry a result.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		canceled = cancel;
	}

	public Result getResult()
	{
		return result;
	}

	public void setResult(Result value)
	{
		result = value;
	}

	public static enum Result
	{
		DENY, DEFAULT, ALLOW
	}
}
