/*
 * Holds the tip texts as one static array read by position; it contains 30 entries, indexes 0 to
 * 29. The array is neither final nor private, so any class in the package can replace it or change
 * an entry. Two entries are split across source lines with +, which joins them into single
 * constant strings.
 */
package Templet;

/**
 * Only a holder for the static itemDetail array; nothing here reads, sorts or checks the entries.
 */
public class FullDetails {
	
	
	/**
	 * Tips are shown by index, so inserting or removing entries shifts which tip each list
	 * position opens.
	 */
	static String itemDetail[]=
	{
		"Bring home one small, unexpected gift each week, and spread rose petals all over the bedroom."
		,"Write a classic, romantic, passionate, handwritten, heartfelt love letter, Say \"I love you\" at least three times a day."
		,"Ladies: Send him a letter sealed with a kiss, Hold his hands when together."
		,"When out together in public, wink at your partner from across the room."
		,"Buy a lottery ticket. Give it to your partner with a little note attached:\"I hit the jackpot when I married you\""
		,"Slow-dance at a restaurant - when there's no music playing. Eat dinner by candlelight."
		,"Practice even-day/odd-day romance: On even days it's your turn to be romantic, and on odd days it's your partner's turn."
		,"Write your partner a love letter or poem on one sheet of paper.Cut it up into puzzle-shaped pieces, then mail all the pieces."
		,"Send a dozen roses: 11 red roses and 1 white one. The note:\"In every bunch there's one who stands out-and you are that one.\""
		,"Praise her in front of someone else. Let her hear you tell someone else how lucky you are to have this woman in your life."
		,"Nothing would be better than spending a relaxing evening with your beloved and discussing the topics of interest with him or her."
		,"Make sample use of words like beautiful, divine, fantastic, gorgeous and exquisite while having romantic conversation with your beloved."
		,"When you're at an event with your girl, shoot her a come-hither look across the room. Attempt to pick her up with only your eyes."
		,"Take a day trip to the nearest date point to admire the winter. Hold hands, drink hot chocolate, and cuddle."
		,"Blindfold her. Drive her around town until she\u2019s thoroughly lost. Then reveal your destination: Her favorite restaurant, etc."
		,"Use the power of touch to make a lasting impression throughout the day.Kiss goodbye in the morning and at the end of the day."
		,"Say to your love when you awake in the morning \"What can I do for you today that will make your life easier and less stressful?\""
		,"Make a date if you must, in your own home or at a quiet little place in the neighborhood and just listen to each others thoughts."
		,"Remember she says, \"I wish I had one of those\" and then, if it's affordable - buy it for no reason other than to say \"I love you.\""
		,"Find a picture of the two of you smiling happily, frame it or put it up on the frig with a note that says, \"I love to see us happy.\""
		,"Leave a single rose on the bed or chocolates under the pillows - as they do in grand hotels."
		,"If you are walking by a park, visit the swings and give your partner a ride. This will bring back happy memories from childhood."
		,"If your partner is going on a trip, pack a small present into the corner of her suitcase that she will find when she is away."
		,"Photocopy your hand and fax a copy of it to your partner with a message " +
		"saying, \"Do ya wanna hold hands?\""
		,"When your partner is sick at home, take a day off to look after her. Make her some soup, wrap her up in a blanket and just be with her."
		,"Create a loving nickname for your partner. This could be the name she was called by her family when she was a little girl or something"
		,"If you are artistically inclined, do a life drawing course, practice until you are " +
		"confident and then ask your partner to pose for you."
		,"Book the day off work without telling her. Tell her just as she\u2019s about to leave for work and go out together for the day."
		,"Cook a special love meal of your partner's favorite foods. Play his favorite music and turn the lights low for a romantic dinner."
		,"Buy a tree and invite your partner to plant it. Tree represents the love between you both that will grow over the years."

	};

}
